/*
 * Abstract view holder for a card made of a button, an icon and a text label. A generated subclass
 * finds the three views in the inflated layout and passes them to the constructor, which keeps
 * them in final public fields. The static inflate helper goes through DataBindingUtil, which
 * builds whichever binding class is registered for the layout resource it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class ActionCardBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    static {
        NONE = 0;
    }

    public ActionCardBinding(Object region, View area, int holderId, 
            Button button, ImageView imageview, TextView textview) {
        super(region, area, holderId);
        this.actionButton = button;
        this.iconView = imageview;
        this.labelView = textview;
    }

    @NonNull
    public static ActionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class from the layout id, and the generic
        // result is returned as an ActionCardBinding.
        return DataBindingUtil.inflate(inflater, R.layout.layout_empty, root, attachToRoot);
    }
}
