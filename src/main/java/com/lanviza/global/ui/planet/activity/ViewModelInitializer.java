/*
 * Two Function0 lambdas, meant to run once through a lazy delegate, each return an activity-scoped
 * view model from ViewModelProvider. One returns PlanetDetailsViewModel and the other
 * TopicDetailsViewModel. Each one first registers observers on the error, message and loading
 * LiveData, with the activity as lifecycle owner. It then hands the view model to an optional
 * callback for screen-specific observers.
 */
package com.lanviza.global.ui.planet.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.base.LoadingStateHelper;
import app.planet.viewmodel.PlanetDetailsViewModel;
import app.planet.viewmodel.TopicDetailsViewModel;

import com.lanviza.library.base.POPBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the view model, observes its error, message and loading data
 * and then runs the given initializer on it.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final POPBaseActivity activity;
    public final Function1 initializer;

    @Override
    public Object invoke() {
        ViewModel viewModel = new ViewModelProvider(activity).get(PlanetDetailsViewModel.class);
        POPBaseActivity activity = this.activity;
        Function1 initializer = this.initializer;
        BaseViewModel baseViewModel = (BaseViewModel) viewModel;
        baseViewModel.getErrorLiveData().observe(activity, new ThrowableObserver<>(activity));
        baseViewModel.getMessageLiveData().observe(activity, new TextMessageObserver<>(activity));
        baseViewModel.getLoadingLiveData().observe(activity, new LoadingStateObserver<>(activity));
        // The callback is optional; with null, only the three shared observers are attached.
        if (initializer != null) {
            initializer.invoke(baseViewModel);
        }
        return baseViewModel;
    }

    public ViewModelInitializer(POPBaseActivity activity, Function1 initializer) {
        super(0);
        this.activity = activity;
        this.initializer = initializer;
    }
}

/**
 * Works like ViewModelInitializer but fetches TopicDetailsViewModel, treats it as a
 * LoadingStateHelper, and attaches the toast and loading-dialog observers before running
 * observerSetup.
 */
final class TopicViewModelInitializer extends Lambda implements Function0 {
    public final POPBaseActivity activity;
    public final Function1 observerSetup;

    @Override
    public Object invoke() {
        ViewModel viewModel = new ViewModelProvider(activity).get(TopicDetailsViewModel.class);
        POPBaseActivity activity2 = activity;
        Function1 function1 = observerSetup;
        LoadingStateHelper viewModel2 = (LoadingStateHelper) viewModel;
        viewModel2.getErrorLiveData().observe(activity2, new ErrorToastObserver<>(activity2));
        viewModel2.getMessageLiveData().observe(activity2, new MessageToastObserver<>(activity2));
        viewModel2.getLoadingLiveData().observe(activity2, new LoadingDialogObserver<>(activity2));

        if (function1 != null) {
            function1.invoke(viewModel2);
        }

        return viewModel2;
    }

    public TopicViewModelInitializer(POPBaseActivity POPBaseActivity, Function1 function1) {
        super(0);
        activity = POPBaseActivity;
        observerSetup = function1;
    }
}
