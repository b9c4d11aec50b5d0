package com.lanviza.global.ui.shop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import app.shop.ProductSearchViewModel;
import app.base.LoadingStateHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for the activity's ProductSearchViewModel. It attaches the error, toast and loading
 * observers before returning the model.
 */
final class SearchViewModelInitializer extends Lambda implements Function0 {
    public final POPBaseActivity activity;
    public final Function1 observerInitializer;

    public SearchViewModelInitializer(final POPBaseActivity activity, final Function1 observerInitializer) {
        super(0);
        this.activity = activity;
        this.observerInitializer = observerInitializer;
    }

    @Override
    public final Object invoke() {
        // The model is scoped to the activity's ViewModelStore, so repeated lookups return the
        // same instance while that store lives.
        final ViewModel viewModel = new ViewModelProvider(this.activity).get(ProductSearchViewModel.class);

        final POPBaseActivity activityReplica1 = this.activity;
        final Function1 obsInitReplica2 = this.observerInitializer;
        final LoadingStateHelper loaderHelper = (LoadingStateHelper) viewModel;

        loaderHelper.getErrorLiveData().observe(activityReplica1,
                new ErrorToastObserverTwo<>(activityReplica1));
        loaderHelper.getMessageLiveData().observe(activityReplica1,
                new TextToastObserverTwo<>(activityReplica1));
        loaderHelper.getLoadingLiveData().observe(activityReplica1,
                new LoadingObserverTwo<>(activityReplica1));
        // The extra observer setup is optional and runs after the standard observers are attached.
        if (obsInitReplica2 != null) {
            obsInitReplica2.invoke(loaderHelper);
        }
        return loaderHelper;
    }
}
