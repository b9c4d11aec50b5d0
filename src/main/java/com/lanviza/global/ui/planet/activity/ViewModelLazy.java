package com.lanviza.global.ui.planet.activity;

import androidx.lifecycle.m0_2;

import functions.Function0;
import functions.Function1;
import state.LoadingStateHelper;
import support.Lambda;
import app.planet.viewmodel.PlanetViewModel;

import com.lanviza.library.base.POPBaseActivity;

/**
 * Lazy factory for a PlanetViewModel obtained for the given activity.
 */
public final class ViewModelLazy extends Lambda implements Function0 {
    public final POPBaseActivity $activity;
    public final Function1 $initializer;

    public ViewModelLazy(POPBaseActivity pOPBaseActivity, Function1 function1) {
        super(0);
        this.$activity = pOPBaseActivity;
        this.$initializer = function1;
    }

    @Override
    public Object invoke() {
        LoadingStateHelper loadingStateHelper = (LoadingStateHelper) new m0_2(this.$activity).a(PlanetViewModel.class);
        // The shared error, toast and loading observers are attached before the screen-specific
        // initializer runs. The initializer may be null.
        loadingStateHelper.getErrorLiveData().f(this.$activity, new ErrorDialogObserver<>(this.$activity));
        loadingStateHelper.getToastLiveData().f(this.$activity, new TextToastObserver<>(this.$activity));
        loadingStateHelper.getLoadingLiveData().f(this.$activity, new LoadingIndicatorObserver<>(this.$activity));
        Function1 function1 = this.$initializer;
        if (function1 != null) {
            function1.invoke(loadingStateHelper);
        }
        return loadingStateHelper;
    }
}
