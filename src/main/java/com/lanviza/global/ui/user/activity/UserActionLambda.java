/*
 * Opens the social-tag presenter of a UserActivity, fetching the tags first when the view model
 * does not yet hold them.
 */
package com.lanviza.global.ui.user.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.RequestViewModel;

import app.viewmodel.ProfileViewModel;
import app.viewmodel.SocialTagsFetch;

public final class UserActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final UserActivity activity;

    public UserActionLambda(UserActivity userActivity) {
        super(0);
        this.activity = userActivity;
    }

    @Override
    public Unit invoke() {
        int i = UserActivity.NO_FLAGS;
        // A null value means no tags are loaded, so SocialTagsFetch is launched in the view
        // model's scope; once tags exist, later calls show the presenter directly.
        if (this.activity.getViewModel().getSocialTagsLiveData().getValue() == null) {
            ProfileViewModel profileViewModel = this.activity.getViewModel();
            RequestViewModel.launchScoped$default(profileViewModel, null, null, new SocialTagsFetch(profileViewModel, null), 3, null);
        } else {
            this.activity.getPresenter().show();
        }
        return Unit.INSTANCE;
    }
}
