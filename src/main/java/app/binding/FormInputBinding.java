/*
 * Holds typed references to a form input row, an EditText, an ImageView and two TextViews, all
 * supplied by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final EditText editText;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Views are stored exactly as passed, with no null checks, in final fields.
     */
    public FormInputBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, ImageView imageView, TextView titleText, TextView subtitleText, TextView otherText, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
