/*
 * Click handler that shows the ReportShareDialog obtained from the PlanetDetailsActivity's
 * moreDialog delegate, and returns Unit.
 */
package app.planet.detail;

import android.view.View;

import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import app.ui.dialog2.ReportShareDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenGodDialogClick extends Lambda<Unit> implements Function1<View, Unit> {

    @Override
    public Unit invoke(View it) {
        ((ReportShareDialog) activity.moreDialog$delegate.getValue()).show();
        return Unit.INSTANCE;
    }

    public final PlanetDetailsActivity activity;

    public OpenGodDialogClick(PlanetDetailsActivity planetDetailsActivity) {
        // Arity 1 matches Function1, whose argument is the clicked view.
        super(1);
        this.activity = planetDetailsActivity;
    }
}
