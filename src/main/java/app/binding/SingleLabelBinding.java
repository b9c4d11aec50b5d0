/*
 * Declares the view holder for a layout with one text view, kept as the label field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding {

   public final TextView label;

   public SingleLabelBinding(Object bindingComponent, View root, int localFieldCount, 
    TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.label = textView;
  }
}
