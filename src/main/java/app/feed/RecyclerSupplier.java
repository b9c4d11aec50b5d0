/*
 * Zero-argument function that returns the RecyclerView given to its constructor. It backs
 * UserPostListController's lazy recycler holder, so getRecyclerView returns this view.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecyclerSupplier extends Lambda implements Function0 {
    public final RecyclerView $recyclerView;

    public RecyclerSupplier(RecyclerView recyclerView) {
        super(0);
        this.$recyclerView = recyclerView;
    }

    @Override
    public final Object invoke() {
        return this.$recyclerView;
    }
}
