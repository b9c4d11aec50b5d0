/*
 * Frame layout that switches between its content children and an empty-state view. That view is
 * either an IEmptyView child found after inflation or a hidden EmptyView the layout adds itself.
 * The text, icon and action setters forward to it and do nothing while it is unset.
 * setupWithRecyclerView registers an adapter observer that recomputes emptiness from the item
 * count and calls updateChildVisibility, so it needs onFinishInflate to have run and an adapter
 * already set.
 */
package com.lanviza.library.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import empty.IEmptyView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;

public final class EmptyLayout extends FrameLayout implements IEmptyView {

    /**
     * Set in onFinishInflate to the first IEmptyView child or to an added EmptyView; null before
     * that.
     */
    public IEmptyView emptyView;

    public EmptyLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
    }


    @Override
    public void setAction(CharSequence action, Function1<? super View, Unit> clickCallback) {
        // Only the label is null-checked here; the callback is passed through unchecked.
        Intrinsics.checkNotNullParameter(action, "text");
        IEmptyView emptyView = this.emptyView;
        if (emptyView != null) {
            emptyView.setAction(action, clickCallback);
        }
    }


    /**
     * Sets the action label and callback (null for none), then shows the empty view in place of
     * the other children. Icon and text keep whatever was set before.
     */
    public final void showMessage(CharSequence action, Function1<? super View, Unit> clickCallback) {
        setAction(action, clickCallback);
        updateChildVisibility(true);
    }

    @Override
    public void setIcon(int icon) {
        IEmptyView emptyView = this.emptyView;
        if (emptyView != null) {
            emptyView.setIcon(icon);
        }
    }

    @Override
    public void setText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        IEmptyView emptyView = this.emptyView;
        if (emptyView != null) {
            emptyView.setText(text);
        }
    }

    public final void setupWithRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Each call registers a new observer, and nothing here unregisters it.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                {
                    // This initializer runs while the observer is being constructed, so the
                    // current item count is applied at once instead of waiting for the first
                    // change event.
                    updateEmptyState();
                }

                // Only these three callbacks recompute; in-place item changes and moves leave the
                // count unchanged and fall through to the inherited defaults.
                @Override
                public void onChanged() {
                    updateEmptyState();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    updateEmptyState();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    updateEmptyState();
                }

                public final void updateEmptyState() {
                    boolean empty;
                    // A count of 0 shows the empty view. For example, inserting one item into an
                    // empty adapter fires onItemRangeInserted, the count becomes 1, and the
                    // content is shown again.
                    if (adapter.getItemCount() <= 0) {
                        empty = true;
                    } else {
                        empty = false;
                    }
                    updateChildVisibility(empty);
                }
            });
        } else {
            // Thrown when the RecyclerView has no adapter yet, so the adapter must be set before
            // this call.
            throw new IllegalArgumentException("adapter is null");
        }
    }

    // When empty, only the empty view is shown; otherwise only the other children are shown
    public final void updateChildVisibility(boolean empty) {
        // Every IEmptyView child is toggled, not just emptyView, and with no children nothing
        // changes.
        if (empty) {
            // Example: children [EmptyView, RecyclerView] with empty true leave EmptyView VISIBLE
            // and RecyclerView GONE; with false it is the reverse.
            int childCount = getChildCount();
            if (childCount > 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    View child = getChildAt(i);
                    Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
                    // GONE rather than INVISIBLE, so hidden children take up no layout space.
                    child.setVisibility(child instanceof IEmptyView ? View.VISIBLE : View.GONE);
                    if (next >= childCount) {
                        return;
                    }
                    i = next;
                }
            }
        } else {
            int childCount = getChildCount();
            if (childCount > 0) {
                int i = 0;
                while (true) {
                    int next = i + 1;
                    View child = getChildAt(i);
                    Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
                    child.setVisibility(!(child instanceof IEmptyView) ? View.VISIBLE : View.GONE);
                    if (next >= childCount) {
                        return;
                    }
                    i = next;
                }
            }
        }
    }


    @Override
    public void onFinishInflate() {
        Object obj;
        super.onFinishInflate();
        // Searches for the first child that implements IEmptyView; obj stays null if none does.
        Iterator it = ((Sequence) ViewGroupKt.getChildren(this)).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((View) obj) instanceof IEmptyView) {
                break;
            }
        }
        View view = (View) obj;
        if (view != null) {
            this.emptyView = (IEmptyView) view;
            return;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The fallback view starts GONE so content shows until emptiness is reported, and it goes
        // at index 0 so it is drawn beneath the other children.
        EmptyView emptyView = new EmptyView(context);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, 0);
        this.emptyView = emptyView;
    }
}
