/*
 * Glide application module that changes only one option, the disk cache, and points it at a
 * factory built on the app's internal cache storage.
 */
package com.lanviza.library.ext;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public final class CustomGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));
    }
}
