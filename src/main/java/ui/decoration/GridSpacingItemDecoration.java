/*
 * Grid item decoration that spaces columns evenly, giving every cell the same total horizontal
 * offset, with optional spacing on the outer edges.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager中的divider
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1, 2 get left 30, 20, 10 and right 10,
            // 20, 30, so each cell takes 40 and every gap is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;  // item bottom
        } else {
            // 在这里根据item所在view的位置不同，对坐标进行修改。
            outRect.left = column * spacing / spanCount;
            // Same example without edges: left 0, 10, 20 and right 20, 10, 0, so each cell takes
            // 20 and inner gaps are 30.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get top spacing, so spacing appears just between rows.
            if (position >= spanCount) { // item top
                outRect.top = spacing;
            }
            outRect.bottom = 0; // item bottom
        }
    }
}
