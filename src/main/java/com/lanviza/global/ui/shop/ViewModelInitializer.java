package com.lanviza.global.ui.shop;

import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import app.shop.CheckoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fetches the CheckoutViewModel scoped to the activity, which survives configuration changes. It
 * attaches the error, toast and loading observers before the caller's block adds its own.
 */
final class ViewModelInitializer extends Lambda<CheckoutViewModel> implements Function0<CheckoutViewModel> {
    private final POPBaseActivity activity;
    private final Function1<CheckoutViewModel, Unit> block;

    ViewModelInitializer(POPBaseActivity activity, Function1 block) {
        super(0);
        this.activity = activity;
        this.block = block;
    }

    @Override
    public CheckoutViewModel invoke() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        CheckoutViewModel viewModel = (CheckoutViewModel) viewModelProvider.get((Class) CheckoutViewModel.class);

        POPBaseActivity activity = this.activity;
        Function1 block = this.block;

        viewModel.getErrorLiveData().observe(activity, new ErrorObserver<>(activity));
        viewModel.getMessageLiveData().observe(activity, new ToastObserver<>(activity));
        viewModel.getLoadingLiveData().observe(activity, new LoadingStateObserver<>(activity));
        // A null block leaves just the three standard observers attached.
        if (block != null) {
            block.invoke(viewModel);
        }

        return viewModel;
    }
}
