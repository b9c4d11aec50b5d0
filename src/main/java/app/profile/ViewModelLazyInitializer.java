/*
 * Builds the ProfileViewModel for a fragment when its Lazy is first read. It obtains the model
 * from a ViewModelProvider scoped to the fragment and observes the model's error, message and
 * loading LiveData with the fragment as lifecycle owner. It then passes the model to the optional
 * initializer and returns it.
 */
package app.profile;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.LoadingStateHelper;
import app.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    public final Function1 initializer;
    public final BaseFragment owner;

    public ViewModelLazyInitializer(BaseFragment owner, Function1 initializer) {
        super(0);
        this.owner = owner;
        this.initializer = initializer;
    }

    @Override
    public Object invoke() {
        // The variable is typed LoadingStateHelper, which provides the three LiveData getters used
        // below.
        LoadingStateHelper vm = new ViewModelProvider(this.owner).get(ProfileViewModel.class);

        BaseFragment owner = this.owner;
        Function1 initializer = this.initializer;
        ProfileErrorObserver errorObserver = new ProfileErrorObserver(owner);
        vm.getErrorLiveData().observe(owner, errorObserver);
        ProfileMessageObserver messageObserver = new ProfileMessageObserver(owner);
        vm.getMessageLiveData().observe(owner, messageObserver);
        ProfileLoadingObserver loadingObserver = new ProfileLoadingObserver(owner);
        vm.getLoadingLiveData().observe(owner, loadingObserver);

        // The initializer runs after the base observers are attached, so its own observers are
        // registered after these; a null initializer just skips this step.
        if (initializer != null) {
            initializer.invoke(vm);
        }

        return vm;
    }
}
