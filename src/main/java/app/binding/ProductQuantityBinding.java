/*
 * Declares the abstract binding for the product quantity layout. It holds the increase image,
 * quantity text, decrease button, title and price views. It also holds two variables: the
 * ProductVariant being shown and the ProductQuantityLayout that supplies the quantity listener.
 * Subclasses implement both setters so that assigning a variable also schedules a rebind. inflate
 * lets DataBindingUtil create that subclass for layout_product_quantity.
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
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.ui.shop.ProductQuantityLayout;
import com.lanviza.global.view.TipImageView;

public abstract class ProductQuantityBinding extends ViewDataBinding {
    
    @NonNull
    public final TipImageView tipImage;
    
    @NonNull
    public final TextView quantityView;
    
    @NonNull
    public final ImageView decreaseButton;
    
    @NonNull
    public final TextView titleView;
    
    @NonNull
    public final TextView priceView;
    
    /**
     * The subclass reads this in executeBindings, while its click handling reads the variant
     * through the quantity layout's own binding instead.
     */
    @Nullable
    public ProductVariant mVariant;
    
    @Nullable
    public ProductQuantityLayout mQuantityLayout;
    
    /**
     * Views are stored as passed; the subclass finds them and passes them in.
     */
    public ProductQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TipImageView tipImage, TextView quantityView, ImageView decreaseButton, TextView titleView,
        TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipImage = tipImage;
        this.quantityView = quantityView;
        this.decreaseButton = decreaseButton;
        this.titleView = titleView;
        this.priceView = priceView;
    }
    
    public abstract void setQuantityLayout(@Nullable ProductQuantityLayout quantityLayout);
    
    public abstract void setVariant(@Nullable ProductVariant variant);

    @NonNull
    public static ProductQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_quantity, root, attachToRoot);
    }
}
