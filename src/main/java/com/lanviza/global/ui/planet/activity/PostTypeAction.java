/*
 * Sets the detail screen's report target to the post itself, copying its uuid into mUuid and
 * setting postType to POST, then runs onCommentAction.
 */
package com.lanviza.global.ui.planet.activity;

import app.feed.ReportTargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostTypeAction extends Lambda implements Function0 {
    public final PlanetDetailsActivity activity;
    @Override
    public Object invoke() {
        // String.valueOf turns a null uuid into the text "null" rather than null.
        activity.mUuid = String.valueOf(activity.getUuid());
        activity.postType = ReportTargetType.POST;

        PlanetDetailsActivity.onCommentAction(activity);

        return Unit.INSTANCE;
    }

    public PostTypeAction(PlanetDetailsActivity planetDetailsActivity) {
        super(0);
        this.activity = planetDetailsActivity;
    }
}
