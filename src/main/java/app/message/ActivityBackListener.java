/*
 * Adapts a one-argument Kotlin function to the back action. Invoking it with a non-null View calls
 * onBackPressed on the held MessageActivity and returns Unit.
 */
package app.message;

import android.view.View;

import com.lanviza.global.ui.msg.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityBackListener extends Lambda implements Function1 {
    public final MessageActivity activity;

    @Override
    public final Object invoke(Object it) {
        // A null argument throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public ActivityBackListener(MessageActivity activity) {
        super(1);
        this.activity = activity;
    }
}
