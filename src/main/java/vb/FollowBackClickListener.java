/*
 * Back-button handler for the follow and followers list screen; the click forwards to the
 * activity's back handling only after checking that the clicked view is non-null.
 */
package vb;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FollowBackClickListener extends Lambda implements Function1 {

    public final FollowOrFollowersActivity activity;

    public FollowBackClickListener(FollowOrFollowersActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
