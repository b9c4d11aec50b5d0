package com.lanviza.library.ext;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import kotlin.jvm.internal.Intrinsics;

import l5.g_2;

public final class CustomGlideModule extends AppGlideModule {

    /**
     * Glide calls this once while building its shared instance, so the builder field set here
     * applies app-wide.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.i = new g_2(context);
    }
}
