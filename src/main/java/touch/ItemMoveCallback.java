package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import adapter.BaseListAdapter;
import kotlin.jvm.functions.Function2;

/**
 * Drag-to-reorder for a horizontal list: a dragged row swaps places with the row it passes, and
 * the listener is told the two positions. Swiping is off.
 */
public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    public final BaseListAdapter<?> adapter;
    public final Function2<Integer, Integer, ?> onMoved;

    public ItemMoveCallback(BaseListAdapter<?> adapter, Function2<Integer, Integer, ?> onMoved) {
        this.adapter = adapter;
        this.onMoved = onMoved;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        Collections.swap(adapter.items, fromPosition, toPosition);
        onMoved.invoke(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
