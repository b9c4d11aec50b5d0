package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a label, icon and value row. Views are set once from the constructor and nothing is
 * observed.
 */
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

    @androidx.annotation.NonNull
    public static BaseTitleTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_product_desc, root, attachToRoot);
    }
}
