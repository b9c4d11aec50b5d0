/*
 * Declares the view holder for one cart line, built from the single-quantity product layout. It
 * keeps the tip image, count text and icon image, and it holds a cart line item and a quantity
 * layout that subclasses receive through the two abstract setters. The static inflate method is
 * the entry point: data binding creates the concrete subclass for the layout and returns it typed
 * as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.R;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.ui.shop.ProductSingleQuantityLayout;
import com.lanviza.global.view.TipImageView;

public abstract class CartLineItemBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final TextView countText;

   public final ImageView iconImage;

   /**
    * Not final and not set here; only a subclass's setLineItem can fill it, so it reads null until
    * then.
    */
   public Cart.LineItem lineItem;

   public ProductSingleQuantityLayout quantityLayout;

   public final TipImageView tipImage;

   /**
    * The three views are stored once and never replaced, so a view recreated outside this binding
    * would leave these fields pointing at the old objects.
    */
   public CartLineItemBinding(Object bindingComponent, View root, int localFieldCount, 
    TipImageView tipImageView, TextView textView, ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.tipImage = tipImageView;
    this.countText = textView;
    this.iconImage = imageView;
  }

  public abstract void setLineItem(Cart.LineItem lineItem);

  public abstract void setQuantityLayout(ProductSingleQuantityLayout quantityLayout);

    @NonNull
    public static CartLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns whatever binding type the layout declares, typed by
        // inference, so that type must be this class or a subclass. When attachToRoot is false,
        // root only supplies layout parameters and the caller adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_quantity_single, root, attachToRoot);
    }
}
