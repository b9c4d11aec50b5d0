package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import java.util.List;

/**
 * Text-row list whose row clicks (app.shop.ItemClickListener, kind 5) report the clicked row's
 * position to onItemClick. Written from that caller: only the click callback is known.
 */
public class ItemAdapter {
    /** Gets the clicked row's adapter position; null means row clicks do nothing. */
    public Function1<Integer, Unit> onItemClick;

    private Context context;
    private List<String> labels;
    private String title;

    public ItemAdapter() {
    }

    /** A titled picker over {@code labels} (the order screen's package list, ClickDispatcher2 kind 14). */
    public ItemAdapter(Context context, List<String> labels, String title) {
        this.context = context;
        this.labels = labels;
        this.title = title;
    }

    /** Shows the labels as rows; a picked row's position goes to onItemClick. */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
                    if (onItemClick != null) {
                        onItemClick.invoke(which);
                    }
                })
                .show();
    }
}
