/*
 * Orders cart edges by stock: Boolean comparison puts false before true, so in-stock items come
 * first and out-of-stock items last.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Edges;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OutOfStockComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Cart.LineItem lineItem = (Cart.LineItem) ((Edges) obj).getNode();
        // An edge without a node counts as in stock.
        Boolean valueOf = lineItem != null && lineItem.outOfStock();
        Cart.LineItem lineItem2 = (Cart.LineItem) ((Edges) obj2).getNode();
        return ComparisonsKt.compareValues(valueOf, lineItem2 != null && lineItem2.outOfStock());
    }

}
