/*
 * Abstract binding for a layout with a RecyclerView and a String value. Subclasses store the value
 * through setValue and bind it, and inflate builds the binding for the layout_collection_grid_card
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanviza.global.R;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final RecyclerView recyclerView;

    /**
     * Written by setValue in subclasses; ListBinding copies it into its title text on the next
     * executeBindings.
     */
    public String value;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setValue(String value);

    @NonNull
    public static ListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_collection_grid_card, root, attachToRoot);
    }
}
