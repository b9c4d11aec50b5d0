/*
 * Abstract data-binding base for a row with a label, an icon and a value text. Besides holding the
 * three views a subclass resolves, it offers a static inflate that builds the row from the
 * layout_product_desc resource.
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

public abstract class BaseTitleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    
    public BaseTitleTextBinding(Object bindingComponent, View root, int i, TextView labelText, ImageView iconView, TextView valueText) {
        super(bindingComponent,root,i);
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    public final TextView labelText;
    
    public final ImageView iconView;
    
    public final TextView valueText;

    @NonNull
    public static BaseTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_desc, root, attachToRoot);
    }
}
