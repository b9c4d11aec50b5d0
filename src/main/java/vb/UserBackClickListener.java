/*
 * Back-button handler for the user profile screen; after the non-null check on the clicked view,
 * it forwards to the activity's back handling and returns Unit.
 */
package vb;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.UserActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserBackClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final UserActivity activity;

    public UserBackClickListener(UserActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
