/*
 * Zero-argument action that only runs the activity's static onCommentAction. Unlike
 * PostTypeAction, it leaves mUuid and postType unchanged, so whatever target was set last still
 * applies.
 */
package com.lanviza.global.ui.planet.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final PlanetDetailsActivity activity;
    @Override
    public Object invoke() {
        PlanetDetailsActivity.onCommentAction(activity);
        return Unit.INSTANCE;
    }

    public RefreshAction(PlanetDetailsActivity planetDetailsActivity) {
        super(0);
        this.activity = planetDetailsActivity;
    }
}
