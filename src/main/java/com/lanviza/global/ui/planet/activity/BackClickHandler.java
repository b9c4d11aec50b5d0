/*
 * Kotlin one-argument callback that ignores its argument, runs the activity's back handling and
 * returns Unit.
 */
package com.lanviza.global.ui.planet.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackClickHandler extends Lambda implements Function1 {
    public final LookImageActivity activity;
    @Override
    public Object invoke(Object obj) {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public BackClickHandler(LookImageActivity this$0) {
        // Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
        this.activity = this$0;
    }
}
