/*
 * A predicate over cart edges that accepts an edge only when its line item exists and is checked.
 * As a side effect, it appends that line item to the list given at construction. One pass over the
 * edges therefore both answers the test and gathers the checked items, in the order the edges are
 * tested.
 */
package app.shop;

import android.os.Parcelable;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Edges;

import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedLinesFilter implements Predicate {
    public final List checkedList;
    
    public CheckedLinesFilter(List list) {
        this.checkedList = list;
    }
    
    @Override
    public final boolean test(Object obj) {
        List list = this.checkedList;
        Edges edges = (Edges) obj;
        Intrinsics.checkNotNullParameter(list, "$checkedList");
        Intrinsics.checkNotNullParameter(edges, "it");
        Cart.LineItem lineItem = (Cart.LineItem) edges.getNode();
        boolean matched = false;
        if (lineItem != null && lineItem.getChecked()) {
            Parcelable node = edges.getNode();
            // getNode is read a second time here and must still be non-null, or this check throws.
            Intrinsics.checkNotNull(node);
            list.add(node);
            matched = true;
        }
        return matched;
    }
}
