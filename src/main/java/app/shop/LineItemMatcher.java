/*
 * Matches cart edges whose node line item has the same id as the held line item.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Edges;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class LineItemMatcher implements Predicate {
    public final Cart.LineItem lineItem;

    @Override
    public final boolean test(Object edge) {
        Cart.LineItem lineItem = this.lineItem;
        Cart.LineItem lineItem2 = (Cart.LineItem) ((Edges) edge).getNode();
        // An edge with no node compares null, so it matches only if the held item's id is null
        // too.
        return Intrinsics.areEqual(lineItem2 == null ? null : lineItem2.getId(), lineItem.getId());
    }

    public LineItemMatcher(Cart.LineItem lineItem) {
        this.lineItem = lineItem;
    }
}
