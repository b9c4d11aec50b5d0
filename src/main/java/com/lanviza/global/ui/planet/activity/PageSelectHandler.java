/*
 * Receives a page index as a boxed number and wraps it, with the detail screen's PlanetViewModel,
 * in a UserPageCallback. That callback is handed to the view model's requireLogin helper.
 */
package com.lanviza.global.ui.planet.activity;

import app.planet.viewmodel.PlanetViewModel;
import app.planet.viewmodel.UserPageCallback;
import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageSelectHandler extends Lambda implements Function1 {
    public final PlanetDetailsActivity activity;
    @Override
    public Object invoke(Object obj) {
        // intValue accepts any Number subtype, so an Integer 2 and a Long 2 both give page 2.
        int it = ((Number) obj).intValue();
        PlanetViewModel viewModel = activity.getViewModel();
        RequestViewModel.requireLogin$default(viewModel, false, null, new UserPageCallback(viewModel, it), 3, null);
        return Unit.INSTANCE;
    }

    public PageSelectHandler(PlanetDetailsActivity planetDetailsActivity) {
        super(1);
        this.activity = planetDetailsActivity;
    }
}
