/*
 * Lazy initializer that gets CategoryViewModel from the fragment's ViewModelProvider, so later
 * calls for the same fragment reuse that instance. It then observes the model's loading, error and
 * message LiveData with the fragment as owner. Last, it passes the model to onCreated if one was
 * given. The Lazy caches the value returned here.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.LoadingStateHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLazyInit extends Lambda implements Function0 {
    public final BaseFragment fragment;
    public final Function1 onCreated;

    public ViewModelLazyInit(BaseFragment fragment, Function1 onCreated) {
        super(0);
        this.fragment = fragment;
        this.onCreated = onCreated;
    }

    @Override
    public Object invoke() {
        // With the fragment as store owner, the model survives configuration changes and is
        // cleared together with the fragment.
        ViewModel created = new ViewModelProvider(this.fragment).get(CategoryViewModel.class);
        BaseFragment owner = this.fragment;
        Function1 callback = this.onCreated;
        LoadingStateHelper viewModel = (LoadingStateHelper) created;
        // These observers use the fragment itself as lifecycle owner, not its view.
        viewModel.getLoadingLiveData().observe(owner, new LoadingObserver<>(owner));
        viewModel.getErrorLiveData().observe(owner, new ErrorObserver<>(owner));
        viewModel.getMessageLiveData().observe(owner, new MessageObserver<>(owner));
        // onCreated runs only after all three observers are attached.
        if (callback != null) {
            callback.invoke(viewModel);
        }
        return viewModel;
    }
}
