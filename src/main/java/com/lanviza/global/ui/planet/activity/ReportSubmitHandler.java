/*
 * Turns a chosen SocialTagBean into a UserReportBean and submits it through a ReportSubmitter
 * launched in the detail screen's PlanetViewModel scope. The target uuid and type come from the
 * activity's mUuid and postType fields. Those fields must be set beforehand, as PostTypeAction
 * does for a post.
 */
package com.lanviza.global.ui.planet.activity;

import com.lanviza.global.bean.planet.SocialTagBean;
import com.lanviza.global.bean.planet.UserReportBean;

import app.planet.viewmodel.PlanetViewModel;
import app.planet.viewmodel.ReportSubmitter;
import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportSubmitHandler extends Lambda implements Function1 {
    public final PlanetDetailsActivity activity;
    @Override
    public Object invoke(Object obj) {
        SocialTagBean tag = (SocialTagBean) obj;
        // The tag content and a one-item list holding the tag name fill the bean, alongside the
        // fixed "default_report" value used for every report.
        UserReportBean report = new UserReportBean(
                tag.getContent(),
                activity.mUuid,
                CollectionsKt.listOf(tag.getName()),
                "default_report",
                activity.postType
        );
        PlanetViewModel viewModel = activity.getViewModel();
        RequestViewModel.launchScoped$default(viewModel, null, null, new ReportSubmitter(viewModel, report), 3, null);
        return Unit.INSTANCE;
    }

    public ReportSubmitHandler(PlanetDetailsActivity planetDetailsActivity) {
        super(1);
        this.activity = planetDetailsActivity;
    }
}
