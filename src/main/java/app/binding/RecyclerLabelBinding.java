package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding exposing a list and a title label. Both fields are final and set only in the
 * constructor.
 */
public abstract class RecyclerLabelBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final RecyclerView itemList;
    public final TextView titleText;

    public RecyclerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = recyclerView;
        this.titleText = textView;
    }

    @androidx.annotation.NonNull
    public static RecyclerLabelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_collection_card, root, attachToRoot);
    }
}
