/*
 * Base binding for a setting row with a title, a description, a switch and a divider. Its static
 * inflate builds the row from R.layout.layout_setting_item through DataBindingUtil.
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
import com.suke.widget.SwitchButton;

public abstract class SwitchSettingBinding extends ViewDataBinding {

    public static final int NO_VARIABLE = 0;

    public final View divider;
    public final TextView descriptionView;
    public final TextView titleView;
    public final SwitchButton switchButton;

    /**
     * Parameters arrive as title, divider, switch and description, an order that differs from the
     * field declarations above.
     */
    public SwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View divider, SwitchButton switchButton, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.switchButton = switchButton;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static SwitchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root inflates without a parent, and attachToRoot true adds the result to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_setting_item, root, attachToRoot);
    }
}
