package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text-row list whose row clicks (app.shop.ItemClickListener, kind 5) report the clicked row's
 * position to onItemClick. Written from that caller: only the click callback is known.
 */
public class ItemAdapter {
    /** Gets the clicked row's adapter position; null means row clicks do nothing. */
    public Function1<Integer, Unit> onItemClick;
}
