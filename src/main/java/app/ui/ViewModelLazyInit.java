package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import base.LoadingStateHelper;

/**
 * Always yields a CategoryViewModel, whatever fragment it is given.
 */
public final class ViewModelLazyInit extends be.l_2 implements ae.a_2 {
    public final BaseFragment fragment;
    public final ae.l_2 onCreated;

    public ViewModelLazyInit(BaseFragment fragment, ae.l_2 onCreated) {
        super(0);
        this.fragment = fragment;
        this.onCreated = onCreated;
    }

    @Override
    public Object invoke() {
        // Each call adds another set of observers; the lazy holder calls it once.
        ViewModel created = new ViewModelProvider(this.fragment).get(CategoryViewModel.class);
        BaseFragment owner = this.fragment;
        ae.l_2 callback = this.onCreated;
        LoadingStateHelper viewModel = (LoadingStateHelper) created;
        // These observers follow the fragment lifecycle, not the view lifecycle. They are
        // registered before onCreated runs.
        viewModel.getLoadingLiveData().observe(owner, new LoadingObserver<>(owner));
        viewModel.getErrorLiveData().observe(owner, new ErrorObserver<>(owner));
        viewModel.getMessageLiveData().observe(owner, new MessageObserver<>(owner));
        if (callback != null) {
            callback.invoke(viewModel);
        }
        return viewModel;
    }
}
