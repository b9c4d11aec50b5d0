/*
 * Abstract binding holding a label TextView and an icon ImageView, with a static inflate that
 * builds the binding for the item_order_list_cell layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class LabelImageBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final TextView label;
    public final ImageView icon;

    static {
        DEFAULT_FLAGS = 0;
    }

    public LabelImageBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView label, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.icon = icon;
    }

    /**
     * The binding DataBindingUtil returns is cast to LabelImageBaseBinding on return, so a layout
     * mapped to another binding type fails with a ClassCastException.
     */
    @NonNull
    public static LabelImageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_order_list_cell, root, attachToRoot);
    }
}
