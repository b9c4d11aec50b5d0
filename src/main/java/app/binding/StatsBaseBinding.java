/*
 * Abstract binding that only holds four value TextViews, as passed to its constructor, for
 * subclasses to fill.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final TextView firstValue;
    public final TextView secondValue;
    public final TextView thirdValue;
    public final TextView fourthValue;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * localFieldCount is handed straight to ViewDataBinding; StatsBinding2 passes 0 because it
     * observes nothing.
     */
    public StatsBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView firstValue, TextView secondValue, TextView thirdValue, TextView fourthValue) {
        super(bindingComponent, root, localFieldCount);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
