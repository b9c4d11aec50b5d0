/*
 * Stores the post state built by the activity's buildSaveImageBean with argument 0 in PlanetStore,
 * then runs the activity's inherited back behaviour.
 */
package com.lanviza.global.ui.planet.activity;

import app.data.prefs.PlanetStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostSubmitAction extends Lambda implements Function0 {
    public final NewPostActivity activity;
    @Override
    public Object invoke() {
        // The store is written before the back step; DraftClearAction uses the same order but
        // clears the store instead.
        PlanetStore.INSTANCE.setPost(activity.buildSaveImageBean(0));

        NewPostActivity.invokeSuperBackPressed(activity);
        return Unit.INSTANCE;
    }

    public PostSubmitAction(NewPostActivity this$0) {
        super(0);
        this.activity = this$0;
    }
}
