/*
 * Turns a chosen SocialTagBean into a user report about the activity's user and submits it through
 * the profile view model.
 */
package com.lanviza.global.ui.user.activity;

import com.lanviza.global.bean.planet.SocialTagBean;
import com.lanviza.global.bean.planet.UserReportBean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.feed.ReportTargetType;

import app.ui.RequestViewModel;

import app.viewmodel.ProfileViewModel;
import app.viewmodel.UserReportsCoroutine;

public final class UserReportLambda extends Lambda<Unit> implements Function1<SocialTagBean, Unit> {
    public final UserActivity activity;

    public UserReportLambda(UserActivity userActivity) {
        super(1);
        this.activity = userActivity;
    }

    @Override
    public Unit invoke(SocialTagBean socialTagBean) {
        SocialTagBean socialTagBean2 = socialTagBean;
        UserActivity activity = this.activity;
        int i = UserActivity.NO_FLAGS;
        socialTagBean2.getName();
        socialTagBean2.getContent();
        // Example: a tag named "spam" with content "c" yields a report with content "c", the
        // activity's user gid, reason list ["spam"], the fixed string "default_report" and target
        // type USER.
        UserReportBean repoBean = new UserReportBean(socialTagBean2.getContent(), activity.getUserGid(), CollectionsKt.listOf(socialTagBean2.getName()), "default_report", ReportTargetType.USER);
        ProfileViewModel viewModel = activity.getViewModel();
        // The report is sent by UserReportsCoroutine, launched through launchScoped on the view
        // model.
        RequestViewModel.launchScoped$default(viewModel, null, null, new UserReportsCoroutine(viewModel, repoBean, null), 3, null);
        return Unit.INSTANCE;
    }
}
