/*
 * Holds the views of one cart line row and the Cart.LineItem shown in it. The concrete binding
 * behind inflate implements setLineItem, and getLineItem hands back what is stored in lineItem.
 * Callers use the public view fields directly, such as the check box, the quantity layout or the
 * remove and edit texts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.R;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.ui.shop.ProductSingleQuantityLayout;

import me.telvevo.slideview.SlideView;

public abstract class LineItemBinding extends ViewDataBinding {
    /**
     * Null until a line item is stored.
     */
    protected Cart.LineItem lineItem;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final View divider;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final ProductSingleQuantityLayout quantityLayout;
    public final CheckBox checkBox;
    public final TextView removeText;
    public final TextView editText;
    public final SlideView slideView;

    public LineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout rootLayout, TextView titleText, TextView priceText,
                              TextView quantityText, View divider, ImageView imageView, TextView subtitleText,
                              ProductSingleQuantityLayout quantityLayout, CheckBox checkBox,
                              TextView removeText, TextView editText, SlideView slideView) {
        // Only stores the views; the field count goes to ViewDataBinding for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.divider = divider;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.quantityLayout = quantityLayout;
        this.checkBox = checkBox;
        this.removeText = removeText;
        this.editText = editText;
        this.slideView = slideView;
    }

    /**
     * Declared here so callers can set the item without knowing the concrete class.
     */
    public abstract void setLineItem(Cart.LineItem lineItem);

    public Cart.LineItem getLineItem() {
        return lineItem;
    }

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public static LineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for this layout; with attachToRoot false the
        // row takes root's layout parameters but is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_cart_product, root, attachToRoot);
    }
}
