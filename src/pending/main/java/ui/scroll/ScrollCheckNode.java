/*
 * Answers whether a view can scroll up or down as a chain of checkers. A node with nextChecker set
 * hands the question on, and the last node in the chain asks ScrollUtils, passing its touch point
 * and, for upward checks, its checkChildren flag.
 */
package ui.scroll;

import android.graphics.PointF;
import android.view.View;

import util.ScrollUtils;

public class ScrollCheckNode {
    public boolean checkChildren = true;
    public ScrollCheckNode nextChecker;
    public PointF touchPoint;

    // defers to the next checker in the chain when one is set
    public boolean canScrollUp(View view) {
        ScrollCheckNode scrollCheckNode = this.nextChecker;
        return scrollCheckNode != null ? scrollCheckNode.canScrollUp(view) : ScrollUtils.canScrollUp(view, this.touchPoint, this.checkChildren);
    }

    public boolean canScrollDown(View view) {
        ScrollCheckNode scrollCheckNode = this.nextChecker;
        // Unlike canScrollUp, the downward check does not pass checkChildren to ScrollUtils.
        return scrollCheckNode != null ? scrollCheckNode.canScrollDown(view) : ScrollUtils.canScrollDown(view, this.touchPoint);
    }
}
