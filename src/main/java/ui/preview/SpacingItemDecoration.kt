/*
 * Item decoration that sets per-item offsets by layout manager type. A staggered grid gets left
 * and right shares by span index, plus top and bottom on every item. A linear manager, including
 * GridLayoutManager as its subclass, gets top spacing on every item and bottom spacing only on the
 * last.
 */
package ui.preview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingItemDecoration(
	var topSpacing: Int = 0,
	var horizontalSpacing: Int = 0,
	var bottomSpacing: Int = 0,
	var leftSpacing: Int = 0,
	) : RecyclerView.ItemDecoration()
{
	public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		val layoutManager = parent.getLayoutManager()
		if (layoutManager is StaggeredGridLayoutManager) {
			val lp = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
			val spanCount = layoutManager.spanCount
			// -1 when the item is not yet assigned to a span
			val lastSpanIndex = lp.spanIndex
			outRect.left = leftSpacing * lastSpanIndex / spanCount
			// With horizontalSpacing 30 and 3 spans, span 0 gets right 20 and span 2 gets right 0;
			// left is leftSpacing times spanIndex divided by 3.
			outRect.right = horizontalSpacing - (lastSpanIndex + 1) * horizontalSpacing / spanCount
			outRect.top = topSpacing
			outRect.bottom = bottomSpacing
		}
		if (layoutManager is LinearLayoutManager) {
			outRect.top = topSpacing
			// Bottom spacing applies only to the adapter's last position, so it appears once at
			// the end of the list.
			if (parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
				outRect.bottom = bottomSpacing
			}
		}
	}
}
