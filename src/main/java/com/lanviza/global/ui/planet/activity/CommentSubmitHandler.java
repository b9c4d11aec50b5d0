/*
 * Receives a CommentBean and wraps it, together with the detail screen's PlanetViewModel, in a
 * CommentUserCallback. That callback goes to the view model's requireLogin helper, and the handler
 * returns Unit.
 */
package com.lanviza.global.ui.planet.activity;

import com.lanviza.global.bean.planet.CommentBean;

import app.planet.viewmodel.CommentUserCallback;
import app.planet.viewmodel.PlanetViewModel;
import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommentSubmitHandler extends Lambda implements Function1 {
    public final PlanetDetailsActivity activity;
    @Override
    public Object invoke(Object obj) {
        CommentBean it = (CommentBean) obj;
        // The view model is read once so the callback and the helper call use the same instance.
        PlanetViewModel viewModel = activity.getViewModel();
        RequestViewModel.requireLogin$default(viewModel, false, null, new CommentUserCallback(viewModel, it), 3, null);
        return Unit.INSTANCE;
    }

    public CommentSubmitHandler(PlanetDetailsActivity planetDetailsActivity) {
        super(1);
        this.activity = planetDetailsActivity;
    }
}
