/*
 * Abstract holder for an icon and a text label. The constructor stores the image view and text
 * view supplied by a generated subclass, and the class defines no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    public IconTextBinding(Object region, View area, int holderId, 
            ImageView imageview, TextView textview) {
        super(region, area, holderId);
        this.iconView = imageview;
        this.labelView = textview;
    }

}
