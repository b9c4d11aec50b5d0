/*
 * Declares the view holder for a product variant row, with title, image, price and subtitle views.
 * It holds the current ProductVariant, which subclasses fill through the abstract setVariant
 * before they push values into the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.bean.graphql.ProductVariant;

public abstract class ProductVariantBinding extends ViewDataBinding {

   public final ImageView imageView;

   public final TextView priceText;

   public final TextView subtitleText;

   public final TextView titleText;

   /**
    * Not final; the subclass's setVariant writes it and executeBindings reads it, so it is null
    * until the first setVariant call.
    */
   public ProductVariant variant;

   public ProductVariantBinding(Object bindingComponent, View root, int localFieldCount, 
    TextView titleText, ImageView imageView, TextView priceText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
  }

  /**
   * Variable id 12 is routed here by the subclass's setVariable.
   */
  public abstract void setVariant(ProductVariant variant);
}
