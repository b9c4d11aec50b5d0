/*
 * Lazy factories for two view models owned by a POPBaseActivity. When invoked, each gets its view
 * model from a ViewModelProvider scoped to the activity, so calls share one instance while the
 * activity's store lives. It then adds error, message and loading observers tied to the activity's
 * lifecycle, and last runs the optional extra block, so screen-specific observers come after the
 * common ones. CheckoutActivity wraps ViewModelInitializer in lazy, so this runs on its first
 * getViewModel() call.
 */
package com.lanviza.global.ui.shop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import app.base.LoadingStateHelper;
import app.shop.CheckoutViewModel;
import app.shop.ProductSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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

        // These observers follow the activity's lifecycle, so they are removed when it is
        // destroyed; a recreated activity adds new ones through its own invoke.
        viewModel.getErrorLiveData().observe(activity, new ErrorObserver<>(activity));
        viewModel.getMessageLiveData().observe(activity, new ToastObserver<>(activity));
        viewModel.getLoadingLiveData().observe(activity, new LoadingStateObserver<>(activity));
        // A null block leaves only the three common observers attached.
        if (block != null) {
            block.invoke(viewModel);
        }

        return viewModel;
    }
}

/**
 * Same steps for ProductSearchViewModel, which must implement LoadingStateHelper, or the cast in
 * invoke throws ClassCastException.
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
        if (obsInitReplica2 != null) {
            obsInitReplica2.invoke(loaderHelper);
        }
        // Returned as Object, since this factory is a raw Function0.
        return loaderHelper;
    }
}
