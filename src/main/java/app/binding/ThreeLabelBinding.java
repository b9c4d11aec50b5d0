/*
 * Declares the view holder for a layout with three text views, kept as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final TextView bottomImage;

   public final TextView emptyLayout;

   public final TextView topImage;

   /**
    * All three fields are TextViews despite names such as bottomImage and emptyLayout. Since all
    * three parameters share one type, a reordered subclass call compiles and puts text in the
    * wrong view.
    */
   public ThreeLabelBinding(Object bindingComponent, View root, int localFieldCount, 
    TextView bottomImage, TextView emptyLayout, TextView topImage) {
    super(bindingComponent, root, localFieldCount);
    this.bottomImage = bottomImage;
    this.emptyLayout = emptyLayout;
    this.topImage = topImage;
  }
}
