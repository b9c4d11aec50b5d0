/*
 * Shows the detail screen's delete dialog. The dialog comes from a Kotlin Lazy delegate, so the
 * TextInputDialog is built on first use and the same instance is reused afterwards.
 */
package com.lanviza.global.ui.planet.activity;

import app.ui.dialog2.TextInputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final PlanetDetailsActivity activity;
    @Override
    public Object invoke() {
        ((TextInputDialog) activity.deleteDialog$delegate.getValue()).show();
        return Unit.INSTANCE;
    }

    public ShowDialogAction(PlanetDetailsActivity planetDetailsActivity) {
        super(0);
        this.activity = planetDetailsActivity;
    }
}
