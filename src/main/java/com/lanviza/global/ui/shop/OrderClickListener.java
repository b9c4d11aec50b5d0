/*
 * Click callback tied to one order: when invoked with a view, it passes the order and the list
 * activity to OrderListActivity.navigateToOrder.
 */
package com.lanviza.global.ui.shop;

import com.lanviza.global.bean.graphql.Order;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final Order order;
    public final OrderListActivity activity;

    public OrderClickListener(Order order, OrderListActivity activity) {
        // An arity of 1 matches Function1, whose single argument is the clicked view.
        super(1);
        this.order = order;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View o) {
        Order order = this.order;
        // The item binder can construct this listener with a null order; in that case a click does
        // nothing.
        if (order != null) {
            OrderListActivity.navigateToOrder(activity, order);
        }
        return Unit.INSTANCE;
    }
}
