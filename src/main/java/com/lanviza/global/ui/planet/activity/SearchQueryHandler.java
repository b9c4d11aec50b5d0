/*
 * Starts a fresh search from page 1 whenever the query text changes.
 */
package com.lanviza.global.ui.planet.activity;

import android.text.TextUtils;

import app.planet.viewmodel.PlanetDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final NewPostActivity activity;
    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        // Empty or null text falls back to a "publisher" listing of 10 items with no query. Any
        // other text runs a "search" of 20 items. Neither passes a cursor.
        if (TextUtils.isEmpty(it)) {
            activity.getViewModel().requestSearch("publisher", 1, 10, "", "");
        } else activity.getViewModel().requestSearch("search", 1, 20, it, "");
        return Unit.INSTANCE;
    }

    public SearchQueryHandler(NewPostActivity this$0) {
        super(1);
        this.activity = this$0;
    }
}
