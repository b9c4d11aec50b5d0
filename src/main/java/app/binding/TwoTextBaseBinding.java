/*
 * Abstract binding that only stores two TextViews for subclasses; the constructor's titleText and
 * subtitleText arguments become firstText and secondText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_FLAGS;
    public final TextView firstText;
    public final TextView secondText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = titleText;
        this.secondText = subtitleText;
    }
}
