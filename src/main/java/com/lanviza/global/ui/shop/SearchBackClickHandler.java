/*
 * Click callback for the search screen's cancel action. It ignores the clicked view, calls the
 * activity's back handling, and returns Unit.
 */
package com.lanviza.global.ui.shop;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchBackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SearchActivity searchActivity;

    public SearchBackClickHandler(final SearchActivity searchActivity) {
        super(1);
        this.searchActivity = searchActivity;
    }

    @Override
    public final Unit invoke(final View view) {
        this.searchActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
