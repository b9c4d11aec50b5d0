/*
 * Zero-argument action that wipes the data held in PlanetStore and then runs the activity's
 * inherited back behaviour.
 */
package com.lanviza.global.ui.planet.activity;

import app.data.prefs.PlanetStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DraftClearAction extends Lambda implements Function0 {
    public final NewPostActivity activity;
    @Override
    public Object invoke() {
        // The store is cleared before the back step runs, not after.
        PlanetStore.INSTANCE.clear();
        NewPostActivity.invokeSuperBackPressed(activity);
        return Unit.INSTANCE;
    }

    public DraftClearAction(NewPostActivity this$0) {
        super(0);
        this.activity = this$0;
    }
}
