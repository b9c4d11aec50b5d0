/*
 * Binds one search history row. The row's text is set to the keyword string. A click listener
 * carrying the item and the search activity is attached to the row's root view.
 */
package com.lanviza.global.ui.shop;

import adapter.BindingItem;
import app.binding.TitleBinding;
import app.shop.ItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchHistoryBinder extends Lambda<Unit> implements Function1<BindingItem<TitleBinding, String>, Unit> {
    public final SearchActivity searchActivity;

    public SearchHistoryBinder(final SearchActivity searchActivity) {
        super(1);
        this.searchActivity = searchActivity;
    }

    @Override
    public final Unit invoke(final BindingItem<TitleBinding, String> bindingItem) {
        bindingItem.getBinding().setText(bindingItem.data);
        // Set on every bind, so a recycled row always refers to its current keyword.
        bindingItem.getBinding().getRoot().setOnClickListener(new ItemClickListener(bindingItem, this.searchActivity));
        return Unit.INSTANCE;
    }
}
