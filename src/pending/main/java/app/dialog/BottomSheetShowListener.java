/*
 * When the dialog is shown, finds its bottom-sheet frame and applies the owner's stored state to
 * that frame's BottomSheetBehavior. If the frame is absent, only a warning is logged under
 * DialogLogTag's tag. The dialog and owner are set at construction and only read in onShow.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import logging.Logger;
import runtime.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final BaseBottomSheet owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        BaseBottomSheet owner = this.owner;
        // Touches the owner's static field so its class is initialized.
        int initMarker = BaseBottomSheet.initMarker;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The cast means the dialog must be this package's BottomSheetDialog; the frame is found
        // by the Material library's design_bottom_sheet id.
        FrameLayout frameLayout = (FrameLayout) ((app.dialog.BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheet)");
            // State 3 is expanded; skip the collapsed state on the way there.
            if (owner.state == 3) {
                behavior.setSkipCollapsed(true);
            }
            // For states other than 3, skipCollapsed is not touched, so it keeps whatever value
            // the behavior already had.
            behavior.setState(owner.state);
            return;
        }
        Logger.warn(DialogLogTag.tag, "Failed to set BottomSheetBehavior.");
    }

    public BottomSheetShowListener(Dialog dialog, BaseBottomSheet owner) {
        this.dialog = dialog;
        this.owner = owner;
    }
}
