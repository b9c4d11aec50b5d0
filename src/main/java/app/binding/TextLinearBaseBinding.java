package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a label, a content layout and a value view. All are final and set once from the subclass
 * constructor.
 */
public abstract class TextLinearBaseBinding extends ViewDataBinding {

    public final TextView labelText;
    public final LinearLayout contentLayout;
    public final TextView valueText;
    public static final int DEFAULT_INDEX = 0;

    public TextLinearBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, LinearLayout contentLayout, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
    }

    @androidx.annotation.NonNull
    public static TextLinearBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_order_status, root, attachToRoot);
    }
}
