package com.lanviza.global.ui.shop;

import androidx.lifecycle.LiveData;

import com.lanviza.global.bean.graphql.ProductVariant;

import java.util.List;

import app.shop.AddVariantsAction;
import app.shop.CheckoutViewModel;
import app.ui.RequestViewModel;

/**
 * Posted by CheckoutActivity.onCreate: once the screen is attached, creates the checkout for the
 * variants onCreate put in pendingLiveData, after the login check.
 */
public final class CheckoutStartRunnable implements Runnable {
    public final CheckoutActivity activity;

    public CheckoutStartRunnable(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CheckoutViewModel viewModel = activity.getViewModel();
        List<ProductVariant> variants = (List<ProductVariant>) ((LiveData) viewModel.pendingLiveData.getValue()).getValue();
        RequestViewModel.requireLogin$default(viewModel, false, null, new AddVariantsAction(viewModel, variants), 3, null);
    }
}
