/*
 * Abstract holder for a list and a title view, with a static factory that inflates the collection
 * card layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanviza.global.R;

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

    @NonNull
    public static RecyclerLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class for this layout. With attachToRoot true
        // the view is added to root, so root must then be non-null.
        return DataBindingUtil.inflate(inflater, R.layout.layout_collection_card, root, attachToRoot);
    }
}
