/*
 * Creates the ProfileViewModel for an activity and subscribes the activity to its error, message
 * and loading LiveData, routing them to ErrorToastObserver, TextObserver and LoadingObserver. An
 * optional listener then receives the view model so a screen can attach its own observers before
 * the value is returned to the caller.
 */
package com.lanviza.global.ui.user.activity;

import androidx.lifecycle.ViewModelProvider;

import com.lanviza.library.base.POPBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.ProfileViewModel;

public final class EditProfileViewModelInit extends Lambda<ProfileViewModel> implements Function0<ProfileViewModel> {
    public final POPBaseActivity activity;
    public final Function1<? super ProfileViewModel, Unit> listener;

    public EditProfileViewModelInit(POPBaseActivity pOPBaseActivity, Function1<? super ProfileViewModel, Unit> function1) {
        super(0);
        this.activity = pOPBaseActivity;
        this.listener = function1;
    }

    @Override
    public ProfileViewModel invoke() {
        // ViewModelProvider keyed on the activity returns the same instance for it across
        // configuration changes.
        ProfileViewModel profileViewModelObtainViewModel = (ProfileViewModel) new ViewModelProvider(this.activity).get(ProfileViewModel.class);
        POPBaseActivity activity = this.activity;
        final Function1<? super ProfileViewModel, Unit> function1 = this.listener;
        profileViewModelObtainViewModel.getErrorLiveData().observe(activity, new ErrorToastObserver(activity));
        profileViewModelObtainViewModel.getMessageLiveData().observe(activity, new TextObserver(activity));
        profileViewModelObtainViewModel.getLoadingLiveData().observe(activity, new LoadingObserver(activity));
        // With a null listener only the three shared observers are attached.
        if (function1 != null) {
            function1.invoke(profileViewModelObtainViewModel);
        }
        return profileViewModelObtainViewModel;
    }
}
