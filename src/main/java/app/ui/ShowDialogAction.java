/*
 * Progress-bar callback that shows PlanetFragment's discard dialog; the first call creates it
 * through the fragment's lazy field, and later calls show the same instance.
 */
package app.ui;

import app.ui.dialog2.DiscardSaveDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {

    public ShowDialogAction(PlanetFragment planetFragment) {
        super(0);
        this.fragment = planetFragment;
    }

    public final PlanetFragment fragment;

    @Override
    public Object invoke() {
        ((DiscardSaveDialog) fragment.progressDialog.getValue()).show();
        return Unit.INSTANCE;
    }
}
