/*
 * Holds the label and value TextViews of a two-text row and inflates
 * R.layout.layout_checkout_address to build it.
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
import com.lanviza.global.R;

public abstract class InfoRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView labelText;
    public final TextView valueText;

    public InfoRowBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Takes a parent: with attachToRoot true the new root is added to root, with false it only
     * gets layout params from root. root may be null.
     */
    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_address, root, attachToRoot);
    }
}
