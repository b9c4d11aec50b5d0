package com.lanviza.global.ui.info;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;

import functions.Function0;
import functions.Function1;

import common.Lambda;

import app.viewmodel.AddressViewModel;

import com.lanviza.library.base.POPBaseActivity;

import base.LoadingStateHelper;

/**
 * Lazy factory for AddressViewModel: obtains it through m0_2 for the activity, ties its error,
 * message and loading streams to that activity, then runs the optional callback.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final POPBaseActivity activity;
    public final Function1 callback;

    public ViewModelInitializer(POPBaseActivity activity2, Function1 function1) {
        super(0);
        this.activity = activity2;
        this.callback = function1;
    }

    @Override
    public Object invoke() {
        m0_2 viewModelProvider = new m0_2(this.activity);
        k0_2 viewModel = viewModelProvider.a(AddressViewModel.class);

        POPBaseActivity activity = this.activity;
        Function1 function1 = this.callback;

        // AddressViewModel must also be a LoadingStateHelper, or this cast throws
        // ClassCastException.
        LoadingStateHelper loadingStateHelper = (LoadingStateHelper) viewModel;
        loadingStateHelper.getError().f(activity, new ActivityErrorObserverB<>(activity));
        loadingStateHelper.getMessage().f(activity, new ActivityMessageObserverB<>(activity));
        loadingStateHelper.getLoading().f(activity, new ActivityLoadingObserverB<>(activity));

        // The callback is optional and runs after the shared observers are attached.
        if (function1 != null) {
            function1.invoke(loadingStateHelper);
        }

        return loadingStateHelper;
    }
}
