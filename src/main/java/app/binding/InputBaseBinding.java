/*
 * Abstract base for an input-row binding that keeps an EditText, an ImageView and two TextViews as
 * public final fields. Subclasses pass every view mapped from their layout to the constructor. The
 * component, root and local field count go on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputBaseBinding extends ViewDataBinding {

    public final EditText editText;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public static final int DEFAULT_INDEX = 0;

    public InputBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
