/*
 * Click handler for the edit-profile back control that simply delegates to the activity's back
 * handling; the clicked view must be non-null, or the parameter check throws before anything
 * happens.
 */
package vb;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileBackClickListener extends Lambda implements Function1 {

    public final EditProfileActivity activity;

    public EditProfileBackClickListener(EditProfileActivity activity) {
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
