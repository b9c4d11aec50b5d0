/*
 * Click callback for a collection screen. Whatever view is passed in, it forwards to the
 * activity's back handling and returns Unit. The clicked view itself is never inspected.
 */
package com.lanviza.global.ui.shop;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionBackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final CollectionActivity collectionActivity;

    public CollectionBackClickHandler(final CollectionActivity collectionActivity) {
        super(1);
        this.collectionActivity = collectionActivity;
    }

    @Override
    public final Unit invoke(final View view) {
        this.collectionActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
