/*
 * Lazy factory for the profile view model. It fetches ProfileViewModel from a ViewModelProvider
 * scoped to the given fragment and hooks its error, message and loading LiveData to toast and
 * progress observers. It then runs an optional extra setup function on the view model.
 * ProfileFragment passes it to LazyKt.lazy, so this runs once per fragment object.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final Function1 initializer;

    public ViewModelInitializer(BaseFragment baseFragment, Function1 function1) {
        super(0);
        this.fragment = baseFragment;
        this.initializer = function1;
    }

    @Override
    public Object invoke() {
        // The class is fixed, so the result is a ProfileViewModel whatever fragment is passed. The
        // cast below relies on ProfileViewModel extending BaseViewModel.
        ViewModel viewModel = new ViewModelProvider(this.fragment).get(ProfileViewModel.class);
        BaseFragment owner = this.fragment;
        Function1 function1 = this.initializer;
        BaseViewModel baseViewModel = (BaseViewModel) viewModel;
        // These observers use the fragment itself as lifecycle owner, so they stay active until
        // the fragment is destroyed, not only while its view exists.
        baseViewModel.getErrorLiveData().observe(owner, new ErrorToastObserver<>(owner));
        baseViewModel.getMessageLiveData().observe(owner, new MessageObserver<>(owner));
        baseViewModel.getLoadingLiveData().observe(owner, new LoadingObserver<>(owner));
        if (function1 != null) {
            function1.invoke(baseViewModel);
        }
        return baseViewModel;
    }
}
