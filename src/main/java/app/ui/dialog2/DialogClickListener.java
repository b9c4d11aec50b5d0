/*
 * Click handler shared by the two action views of DiscardSaveDialog. It closes the dialog, then
 * runs the stored action, then reports the click to the analytics auto-track helper.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DiscardSaveDialog dialog;
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        // Kind 0 is used for the save action, and any other value falls to the default branch;
        // both branches run the same three steps, so the stored action alone decides the effect.
        switch (kind) {
            case 0:
                {
                    Dialog dialog = this.dialog;
                    Function0 save = this.action;
                    dialog.dismiss();
                    save.invoke();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                {
                    Dialog dialog = this.dialog;
                    Function0 discard = this.action;
                    dialog.dismiss();
                    discard.invoke();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }

    public DialogClickListener(DiscardSaveDialog dialog, Function0 action, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }
}
