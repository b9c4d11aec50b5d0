package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List layout with one bindable string. The value is public, but only setValue flags it for the
 * next pass in ListBinding.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final RecyclerView recyclerView;

    public String value;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setValue(String value);

    @androidx.annotation.NonNull
    public static ListBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_collection_grid_card, root, attachToRoot);
    }
}
