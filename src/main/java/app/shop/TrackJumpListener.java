/*
 * Callback for order tracking entries. It receives a position as a Number, picks the Order.Track
 * at that position from the list and calls its jump method with the order activity.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.ui.shop.OrderActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TrackJumpListener extends Lambda implements Function1 {
    public final List<Order.Track> tracks;
    public final OrderActivity activity;

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // A position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
        this.tracks.get(intValue).jump(this.activity);
        return Unit.INSTANCE;
    }

    public TrackJumpListener(List<Order.Track> list, OrderActivity orderActivity) {
        super(1);
        this.tracks = list;
        this.activity = orderActivity;
    }
}
