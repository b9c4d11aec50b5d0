package com.lanviza.global.ui.planet.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.planet.viewmodel.PlanetDetailsViewModel;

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
        // Scoped to the activity, so every call returns the same instance while the activity
        // lives.
        ViewModel viewModel = new ViewModelProvider(activity).get(PlanetDetailsViewModel.class);
        POPBaseActivity activity = this.activity;
        Function1 initializer = this.initializer;
        BaseViewModel baseViewModel = (BaseViewModel) viewModel;
        // The error, message and loading observers follow the activity lifecycle and are attached
        // before the initializer runs.
        baseViewModel.getErrorLiveData().observe(activity, new ThrowableObserver<>(activity));
        baseViewModel.getMessageLiveData().observe(activity, new TextMessageObserver<>(activity));
        baseViewModel.getLoadingLiveData().observe(activity, new LoadingStateObserver<>(activity));
        // The initializer is optional; when null, only these base observers are attached.
        if (initializer != null) {
            initializer.invoke(baseViewModel);
        }
        return baseViewModel;
    }

    public ViewModelInitializer(POPBaseActivity activity, Function1 initializer) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
        this.initializer = initializer;
    }
}
