/*
 * Acts as the Lazy initializer for MessageActivity's view model. It obtains a MessageViewModel
 * scoped to the activity, routes the errors, messages and loading state to ThrowableObserver,
 * TextObserver and LoadingObserver with the activity as lifecycle owner, and then runs the
 * optional caller block. It returns the same instance, so the caller's Lazy caches a model that is
 * already wired.
 */
package com.lanviza.global.ui.msg;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.message.MessageViewModel;

import kotlin.jvm.internal.Lambda;

import app.base.LoadingStateHelper;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final POPBaseActivity activity;
    public final Function1 block;

    @Override
    public Object invoke() {
        // ViewModelProvider returns the instance already stored for this activity if one exists,
        // so a recreated activity gets the same model with fresh observers.
        ViewModel viewModel = new ViewModelProvider(this.activity).get(MessageViewModel.class);
        POPBaseActivity owner = this.activity;
        Function1 function1 = this.block;
        // MessageViewModel must extend LoadingStateHelper or this cast throws.
        LoadingStateHelper stateViewModel = (LoadingStateHelper) viewModel;
        stateViewModel.getErrorLiveData().observe(owner, new ThrowableObserver<>(owner));
        LiveData toastData = stateViewModel.getMessageLiveData();
        TextObserver textObserver = new TextObserver<>(owner);

        toastData.observe(owner, textObserver);
        LiveData loadingData = stateViewModel.getLoadingLiveData();

        loadingData.observe(owner, new LoadingObserver<>(owner));
        // A null block is allowed and skips the caller-specific setup.
        if (function1 != null) {
            function1.invoke(stateViewModel);
        }
        return stateViewModel;
    }

    public ViewModelInitializer(POPBaseActivity activity, Function1 function1) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
        this.block = function1;
    }
}
