/*
 * Click handler for ResetPwdActivity that forwards a clicked view to the activity's onBackPressed,
 * making it act like the system back key.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.ui.info.ResetPwdActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPwdBackClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final ResetPwdActivity activity;

    public ResetPwdBackClick(ResetPwdActivity resetPwdActivity) {
        super(1);
        this.activity = resetPwdActivity;
    }

    @Override
    public final Unit invoke(View view) {
        // A null view throws before onBackPressed runs.
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
