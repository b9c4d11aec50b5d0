package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import runtime.Intrinsics;

public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {
    public final BaseBottomSheet owner;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        BaseBottomSheet owner = this.owner;
        // Touches the owner's static field so its class is initialized.
        int initMarker = BaseBottomSheet.initMarker;
        // Throws on a null owner before any key is examined.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Only the back key (4) being released (action 1) is handled.
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        // True consumes the release; false leaves it to the dialog's default handling.
        return owner.handleBackPressed();
    }

    public BottomSheetKeyListener(BaseBottomSheet owner) {
        this.owner = owner;
    }
}
