/*
 * Function of one View used as a back handler. After rejecting a null view, it calls onBackPressed
 * on the held NotificationsActivity and returns Unit.
 */
package app.message;

import android.view.View;

import com.lanviza.global.ui.msg.NotificationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsBackListener extends Lambda implements Function1 {
    public final NotificationsActivity activity;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public NotificationsBackListener(NotificationsActivity activity) {
        // super(1) declares an arity of one to the Kotlin Lambda base.
        super(1);
        this.activity = activity;
    }
}
