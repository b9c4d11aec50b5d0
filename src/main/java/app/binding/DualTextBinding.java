/*
 * Abstract holder for a layout with two text views. It stores the title and subtitle views that a
 * generated subclass passes in, and it declares no variables or inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public DualTextBinding(Object region, View area, int holderId, 
            TextView textview, TextView textviewField) {
        super(region, area, holderId);
        this.titleView = textview;
        this.subtitleView = textviewField;
    }

}
