package app.ui2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Shrinks the first child of the content frame to the visible window area, so the soft keyboard
 * does not cover it.
 */
public class KeyboardLayoutHelper {
    public View contentView;
    public int lastBottom;
    public FrameLayout.LayoutParams contentLayoutParams;

    public KeyboardLayoutHelper(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // Assumes the content view is a FrameLayout with at least one child.
        contentView = ((FrameLayout) content).getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                possiblyResizeChildOfContent();
                            }
                        });

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    // Fits the content height to the visible frame whenever its bottom edge moves.
    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // nothing to do while the visible bottom is unchanged
        if (rect.bottom == lastBottom) {
            return;
        }

        int usableHeight = contentView.getRootView().getHeight();
        // more than a quarter of the height hidden means the keyboard is shown
        int heightDifference = usableHeight - rect.bottom;
        if (heightDifference > usableHeight / 4) {
            // Example: root 2000, visible bottom 1200; 800 hidden exceeds 500, so height becomes
            // 1200.
            contentLayoutParams.height = usableHeight - heightDifference;
        } else {
            contentLayoutParams.height = rect.bottom;
        }
        contentView.requestLayout();
        // Stored after the layout request so the next pass with the same bottom returns early.
        lastBottom = rect.bottom;
    }
}
