/*
 * Creates the fragment's HomeViewModel through a ViewModelProvider scoped to the fragment, so
 * repeated calls for the same fragment get the same instance. It then connects the view model's
 * error, message and loading streams to the fragment's observers and runs an optional extra block
 * on it before returning it.
 */
package app.shop;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.LoadingStateHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Function1 $block;
    public final BaseFragment $fragment;

    @Override
    public final Object invoke() {
        LoadingStateHelper loadingStateHelper = (LoadingStateHelper) new ViewModelProvider(this.$fragment).get(HomeViewModel.class);
        loadingStateHelper.getErrorLiveData().observe(this.$fragment, new ErrorObserver2(this.$fragment));
        loadingStateHelper.getMessageLiveData().observe(this.$fragment, new MessageObserver(this.$fragment));
        loadingStateHelper.getLoadingLiveData().observe(this.$fragment, new LoadingObserver2(this.$fragment));
        Function1 function1 = this.$block;
        // A null block is allowed and simply skipped.
        if (function1 != null) {
            function1.invoke(loadingStateHelper);
        }
        return loadingStateHelper;
    }

    public ViewModelInitializer(BaseFragment fragment, Function1 block) {
        super(0);
        $fragment = fragment;
        $block = block;
    }
}
