package vb;

import ae.Function1;
import android.view.View;
import be.Lambda;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import qd.Unit;
import x8.Intrinsics;

public final class EditProfileBackClickListener extends Lambda implements Function1 {

    public final EditProfileActivity activity;

    public EditProfileBackClickListener(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.h((View) o, "it");
        // The View is only null-checked; any click acts like the system back key.
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
