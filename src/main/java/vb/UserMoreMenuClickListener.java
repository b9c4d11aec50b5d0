/*
 * Opens the report and share dialog from the user profile's more button, but only once the view
 * model holds a loaded user; before that, the click is ignored.
 */
package vb;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.UserActivity;
import app.ui.dialog2.ReportShareDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserMoreMenuClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final UserActivity activity;

    public UserMoreMenuClickListener(UserActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        UserActivity userActivity = this.activity;
        // The activity's report dialog is cast to ReportShareDialog before showing, so a dialog of
        // another type there would throw ClassCastException.
        if (userActivity.getViewModel().getUser().getValue() != null) {
            ((ReportShareDialog) this.activity.getReportDialog()).show();
        }
        return Unit.INSTANCE;
    }
}
