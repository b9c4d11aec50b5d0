/*
 * Click action for the back control of the new-post screen. It sends the tap to the activity's
 * onBackPressed, so it takes the same path as the system back key.
 */
package app.planet.detail;

import android.view.View;

import com.lanviza.global.ui.planet.activity.NewPostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPostBackClickAction extends Lambda implements Function1 {
    public final NewPostActivity this$0;

    public NewPostBackClickAction(NewPostActivity newPostActivity) {
        super(1);
        this.this$0 = newPostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The clicked view must be non-null; otherwise it is not used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.this$0.onBackPressed();
        return Unit.INSTANCE;
    }
}
