/*
 * Serves as the Lazy initializer for AddressEditActivity's view model. Each invoke attaches a
 * fresh set of observers, so it is the wrapping Lazy that limits the wiring to a single run.
 */
package com.lanviza.global.ui.info;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.AddressViewModel;

import com.lanviza.library.base.POPBaseActivity;

import app.base.LoadingStateHelper;

/**
 * Lazy factory for AddressViewModel: obtains it through ViewModelProvider for the activity, ties its error,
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
        // Scoped to the activity, so for that activity the provider returns the same
        // AddressViewModel instance across configuration changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this.activity);
        ViewModel viewModel = viewModelProvider.get(AddressViewModel.class);

        POPBaseActivity activity = this.activity;
        Function1 function1 = this.callback;

        // The cast requires AddressViewModel to be a LoadingStateHelper; otherwise invoke throws
        // ClassCastException before any observer is attached.
        LoadingStateHelper loadingStateHelper = (LoadingStateHelper) viewModel;
        loadingStateHelper.getErrorLiveData().observe(activity, new ActivityErrorObserverB<>(activity));
        loadingStateHelper.getMessageLiveData().observe(activity, new ActivityMessageObserverB<>(activity));
        loadingStateHelper.getLoadingLiveData().observe(activity, new ActivityLoadingObserverB<>(activity));

        // A null callback is skipped. Either way, the value returned is that same view model.
        if (function1 != null) {
            function1.invoke(loadingStateHelper);
        }

        return loadingStateHelper;
    }
}
