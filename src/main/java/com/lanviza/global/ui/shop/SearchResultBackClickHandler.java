/*
 * Click callback for the result screen's back icon. It ignores the clicked view, calls the
 * activity's back handling, and returns Unit.
 */
package com.lanviza.global.ui.shop;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchResultBackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SearchResultActivity searchResultActivity;

    public SearchResultBackClickHandler(final SearchResultActivity searchResultActivity) {
        super(1);
        this.searchResultActivity = searchResultActivity;
    }

    @Override
    public final Unit invoke(final View view) {
        this.searchResultActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
