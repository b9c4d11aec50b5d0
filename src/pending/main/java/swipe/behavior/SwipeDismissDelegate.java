/*
 * Implements d_2 by wrapping a SwipeDismissBehavior. Its a method first asks the behavior whether
 * the child qualifies, then shifts the child sideways by its own width and sets its alpha to zero,
 * returning true only when it moved the view.
 */
package swipe.behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import s0.b0_2;

import t0.d_2;

public class SwipeDismissDelegate implements d_2 {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissDelegate(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    // Moves a dismissable view off-screen by its own width and hides it.
    @Override
    public boolean a(View child, d_2.a_2 arguments) {
        if (!behavior.a(child)) {
            return false;
        }
        final int originalX = child.getLeft();

        int targetX;
        final int childWidth = child.getWidth();
        boolean isRtl = b0_2.e_2.d(child) == 1;
        // With c == 0 and isRtl, or c == 1 and not isRtl, the child moves left; any other
        // combination, including c values other than 0 and 1, moves it right.
        if (behavior.c == 0 && isRtl || behavior.c == 1 && !isRtl) {
            // Left
            targetX = originalX - childWidth;
        } else {
            // Right
            targetX = childWidth + originalX;
        }
        // offsetLeftAndRight takes a delta, so the target becomes a shift: at left 100 with width
        // 300, the target is -200 and the shift -300, or 400 and +300 going right.
        child.offsetLeftAndRight(targetX - originalX);
        child.setAlpha(0);
        return true;
    }
}
