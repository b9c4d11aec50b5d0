/*
 * Holds typed references to the views of the checkout screen, so callers can reach the address,
 * shipping, payment, coupon, bag and total views without looking them up by id. The constructor
 * receives each view already found by a subclass and stores ten of them in final fields. inflate
 * is the entry point that builds a binding for R.layout.activity_checkout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.R;
import com.lanviza.global.ui.shop.CheckoutAddressLayout;
import com.lanviza.global.ui.shop.CheckoutCouponLayout;
import com.lanviza.global.ui.shop.CheckoutPaymentMethodLayout;
import com.lanviza.global.ui.shop.CheckoutShippingMethodLayout;
import com.lanviza.global.ui.shop.ShoppingBagLayout;
import com.lanviza.global.view.title.TitleToolbar;

public abstract class CheckoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CheckoutAddressLayout billingAddressLayout;
    public final Button placeOrderButton;
    public final CheckoutCouponLayout couponLayout;
    public final CheckoutPaymentMethodLayout paymentMethodLayout;
    public final CheckoutAddressLayout shippingAddressLayout;
    public final TextView totalText;
    public final CheckoutShippingMethodLayout shippingMethodLayout;
    public final ShoppingBagLayout bagLayout;
    public final TitleToolbar toolbar;
    public final TextView subtotalText;

    /**
     * Every view argument is stored as given. A null from the caller leaves the matching field
     * null for the life of the binding, because the fields are final and cannot be replaced.
     */
    public CheckoutBinding(Object bindingComponent, View root, int localFieldCount, CheckoutAddressLayout billingAddressLayout, ConstraintLayout bottomLayout,
                              Button placeOrderButton, CheckoutCouponLayout couponLayout, CheckoutPaymentMethodLayout paymentMethodLayout,
                              CheckoutAddressLayout shippingAddressLayout, TextView totalText, CheckoutShippingMethodLayout shippingMethodLayout,
                              ShoppingBagLayout bagLayout, TitleToolbar toolbar, TextView subtotalText) {
        // localFieldCount tells ViewDataBinding how many observable slots to allocate;
        // CheckoutBindingImpl passes 0, so nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.billingAddressLayout = billingAddressLayout;
        this.placeOrderButton = placeOrderButton;
        this.couponLayout = couponLayout;
        this.paymentMethodLayout = paymentMethodLayout;
        this.shippingAddressLayout = shippingAddressLayout;
        this.totalText = totalText;
        this.shippingMethodLayout = shippingMethodLayout;
        this.bagLayout = bagLayout;
        this.toolbar = toolbar;
        this.subtotalText = subtotalText;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
     * parent layout params. The caller must attach getRoot() itself, for example through
     * setContentView.
     */
    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_checkout, null, false);
    }
}
