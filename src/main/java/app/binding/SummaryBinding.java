/*
 * Holds three text views (title, subtitle and value) passed in by a concrete binding; it declares
 * no variables and no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                             TextView subtitleText, TextView valueText) {
        // The field count goes to ViewDataBinding; the three views are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static final int DEFAULT_FLAGS = 0;
}
