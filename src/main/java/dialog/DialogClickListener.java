/*
 * Handles a click on a ConfirmDialog button by running the button's action, dismissing the dialog,
 * and reporting the view to the Sensors Data auto-track helper. The type given by
 * setClickListeners picks the branch: 0 for the left button, any other value for the right.
 */
package dialog;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final Function0 action;
    public final ConfirmDialog dialog;
    public final int type;

    @Override
    public final void onClick(final View view) {
        // Both branches run the same steps in the same order; only the names passed to the null
        // checks differ.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.action, "$leftClick");
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.action.invoke();
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(this.action, "$rightClick");
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.action.invoke();
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DialogClickListener(final Function0 action, final ConfirmDialog dialog, final int type) {
        this.type = type;
        this.action = action;
        this.dialog = dialog;
    }
}
