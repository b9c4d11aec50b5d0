package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a label and value pair.
 */
public abstract class InfoRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView labelText;
    public final TextView valueText;

    /**
     * Both views are TextViews, so only argument order tells label from value.
     */
    public InfoRowBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @androidx.annotation.NonNull
    public static InfoRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_checkout_address, root, attachToRoot);
    }
}
