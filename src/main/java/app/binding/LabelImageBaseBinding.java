package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one label and one icon, fixed at construction. Subclasses pass the label first.
 */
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

    @androidx.annotation.NonNull
    public static LabelImageBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.item_order_list_cell, root, attachToRoot);
    }
}
