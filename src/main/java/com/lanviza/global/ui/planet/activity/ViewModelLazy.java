/*
 * Lazily resolves a PlanetViewModel scoped to the given activity and subscribes that activity to
 * the shared error, message and loading streams, then runs an optional extra setup function on the
 * same instance. PlanetDetailsActivity passes its own observers here, so they are registered once,
 * when the view model is first requested.
 */
package com.lanviza.global.ui.planet.activity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.base.LoadingStateHelper;
import kotlin.jvm.internal.Lambda;
import app.planet.viewmodel.PlanetViewModel;

import com.lanviza.library.base.POPBaseActivity;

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
        // ViewModelProvider returns the same instance for this activity's scope, so repeated
        // resolution would add another set of observers rather than create a new view model.
        LoadingStateHelper loadingStateHelper = (LoadingStateHelper) new ViewModelProvider(this.$activity).get(PlanetViewModel.class);
        loadingStateHelper.getErrorLiveData().observe(this.$activity, new ErrorDialogObserver<>(this.$activity));
        loadingStateHelper.getMessageLiveData().observe(this.$activity, new TextToastObserver<>(this.$activity));
        loadingStateHelper.getLoadingLiveData().observe(this.$activity, new LoadingIndicatorObserver<>(this.$activity));
        Function1 function1 = this.$initializer;
        if (function1 != null) {
            function1.invoke(loadingStateHelper);
        }
        return loadingStateHelper;
    }
}
