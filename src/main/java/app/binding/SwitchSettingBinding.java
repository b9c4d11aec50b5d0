package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

public abstract class SwitchSettingBinding extends ViewDataBinding {

    public static final int NO_VARIABLE = 0;

    public final View divider;
    public final TextView descriptionView;
    public final TextView titleView;
    public final SwitchButton switchButton;

    /**
     * The parameter order differs from the field order. Title and description are both TextViews,
     * so swapping those two arguments still compiles but silently exchanges the views.
     */
    public SwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View divider, SwitchButton switchButton, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.switchButton = switchButton;
        this.descriptionView = descriptionView;
    }

    @androidx.annotation.NonNull
    public static SwitchSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_setting_item, root, attachToRoot);
    }
}
