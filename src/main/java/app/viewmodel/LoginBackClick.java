/*
 * Click handler for LoginActivity that sends a clicked view to the activity's onBackPressed, so
 * the view acts like the system back key.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.info.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBackClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final LoginActivity activity;

    public LoginBackClick(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public final Unit invoke(View view) {
        // A null view throws before onBackPressed runs.
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
