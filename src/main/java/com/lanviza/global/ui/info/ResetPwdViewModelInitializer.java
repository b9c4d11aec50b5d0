/*
 * Builds the AccountViewModel for an activity on the first read of its lazy delegate. It gets the
 * model from a ViewModelProvider scoped to the activity, attaches error, message and loading
 * observers tied to the activity's lifecycle, runs the optional block with the model and returns
 * it.
 */
package com.lanviza.global.ui.info;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.LoadingStateHelper;
import app.viewmodel.AccountViewModel;

public final class ResetPwdViewModelInitializer extends Lambda implements Function0 {
    public final POPBaseActivity $this_viewModels;
    public final Function1 $block;

    @Override
    public Object invoke() {
        // The provider returns the AccountViewModel already stored for this activity, if there is
        // one, so the model can outlive a configuration change while new observers attach to the
        // new activity.
        ViewModel model = new ViewModelProvider(this.$this_viewModels).get(AccountViewModel.class);
        POPBaseActivity pOPBaseActivity = this.$this_viewModels;
        Function1 function1 = this.$block;
        // The cast requires AccountViewModel to be a LoadingStateHelper, the type that supplies
        // the three LiveData observed below.
        LoadingStateHelper viewModel2 = (LoadingStateHelper) model;
        viewModel2.getErrorLiveData().observe(pOPBaseActivity, new ActivityErrorObserverC<>(pOPBaseActivity));
        viewModel2.getMessageLiveData().observe(pOPBaseActivity, new ActivityMessageObserverC<>(pOPBaseActivity));
        viewModel2.getLoadingLiveData().observe(pOPBaseActivity, new ActivityLoadingObserverC<>(pOPBaseActivity));
        // The block is optional. ResetPwdActivity passes one that observes the result LiveData,
        // and it runs after the shared observers are in place.
        if (function1 != null) {
            function1.invoke(viewModel2);
        }
        return viewModel2;
    }

    public ResetPwdViewModelInitializer(POPBaseActivity pOPBaseActivity, Function1 function1) {
        super(0);
        this.$this_viewModels = pOPBaseActivity;
        this.$block = function1;
    }
}
