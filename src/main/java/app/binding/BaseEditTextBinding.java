/*
 * Abstract data-binding base for a layout with an editable field and its title label; a subclass
 * resolves both views and the constructor keeps them as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEditTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    
    public BaseEditTextBinding(Object bindingComponent, View root, int i, EditText editText, TextView titleText) {
        super(bindingComponent,root,i);
        this.editText = editText;
        this.titleText = titleText;
    }

    public final EditText editText;
    
    public final TextView titleText;
}
