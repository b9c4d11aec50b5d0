/*
 * Back-click callback for the order list: invoking it with a view calls onBackPressed on the held
 * OrderListActivity and returns Unit.
 */
package com.lanviza.global.ui.shop;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderListBackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final OrderListActivity activity;

    public OrderListBackClickListener(OrderListActivity activity) {
        // An arity of 1 matches Function1, whose single argument is the clicked view and is
        // ignored.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View o) {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
