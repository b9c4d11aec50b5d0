/*
 * When the detail screen has a uuid, hands a UserFollowCallback for it, with the PlanetViewModel,
 * to the view model's requireLogin helper. With no uuid it does nothing.
 */
package com.lanviza.global.ui.planet.activity;

import app.planet.viewmodel.PlanetViewModel;
import app.planet.viewmodel.UserFollowCallback;
import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UuidLoadAction extends Lambda implements Function0 {
    public final PlanetDetailsActivity activity;
    @Override
    public Object invoke() {
        String uuid = activity.getUuid();
        // Unlike PostTypeAction, a null uuid is skipped here instead of being turned into text.
        if (uuid != null) {

            PlanetViewModel viewModel = activity.getViewModel();
            RequestViewModel.requireLogin$default(viewModel, false, null, new UserFollowCallback(viewModel, uuid), 3, null);
        }
        return Unit.INSTANCE;
    }

    public UuidLoadAction(PlanetDetailsActivity planetDetailsActivity) {
        super(0);
        this.activity = planetDetailsActivity;
    }
}
