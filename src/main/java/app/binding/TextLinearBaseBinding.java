/*
 * Abstract base for an order status row binding holding a label TextView, a LinearLayout for
 * content and a value TextView as public final fields. The static inflate method creates the
 * binding from the layout_order_status layout through DataBindingUtil, and subclasses pass the
 * mapped views to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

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

    @NonNull
    public static TextLinearBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate lets the binding created for
        // layout_order_status be returned as this class. attachToRoot decides whether the new view
        // is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_order_status, root, attachToRoot);
    }
}
