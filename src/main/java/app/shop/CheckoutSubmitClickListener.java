/*
 * Handles the checkout submit tap. It first checks that the view model's checkout has a shipping
 * address. It then writes the billing address, shipping rate and discount code into that checkout
 * and starts the order coroutine that matches the selected payment method. The total text view
 * serves as the error line when no shipping address is set.
 */
package app.shop;

import android.view.View;
import app.ui.RequestViewModel;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.bean.graphql.ShippingRate;
import com.lanviza.library.util.ToastHelper;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.CheckoutPaymentMethodLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckoutSubmitClickListener extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    @Override
    public Object invoke(Object o) {
        boolean valid = true;
        Checkout checkout = (Checkout) this.activity.getViewModel().getCheckoutLiveData().getValue();
        // A null checkout and a checkout without a shipping address are handled the same way: the
        // message shows in the total text and nothing is submitted.
        if ((checkout == null ? null : checkout.getShippingAddress()) == null) {
            valid = false;
            this.activity.mBinding.totalText.setVisibility(View.VISIBLE);
            this.activity.mBinding.totalText.setText("Please add shipping address");
        } else {
            this.activity.mBinding.totalText.setVisibility(View.GONE);
        }
        if (valid) {
            CheckoutViewModel viewModel = this.activity.getViewModel();
            CheckoutPaymentMethodLayout.PaymentMethod paymentMethod = this.activity.mBinding.paymentMethodLayout.getPaymentMethod();
            ShippingRate shippingRate = this.activity.mBinding.shippingMethodLayout.getShippingRate();
            // The checkout is read from LiveData a second time, and a null value here ends the
            // click without any message.
            Checkout checkout2 = (Checkout) viewModel.getCheckoutLiveData().getValue();
            if (checkout2 != null) {
                if (checkout2.getShippingAddress() == null) {
                    ToastHelper.showToast("please select shipping address", 0);
                } else if (shippingRate == null) {
                    ToastHelper.showToast("please select shipping method", 0);
                } else {
                    // The checkout is changed in place before launch. The coroutine therefore
                    // receives the billing address from the view model's address LiveData, the
                    // shipping line, and lastMessage as the discount code.
                    checkout2.setBillingAddress((Address) viewModel.getAddressLiveData().getValue());
                    checkout2.setShippingLine(shippingRate);
                    checkout2.setDiscountCode(viewModel.lastMessage);
                    switch (paymentMethod) {
                        case ADYEN:
                            RequestViewModel.launchScoped$default(viewModel, null, null, new AdyenOrderCoroutine(viewModel, checkout2, null), 3, null);
                            break;
                        case PAYPAL:
                            RequestViewModel.launchScoped$default(viewModel, null, null, new PaypalOrderCoroutine(viewModel, checkout2, null), 3, null);
                            break;
                        // Payment methods other than ADYEN and PAYPAL start no order.
                        default:
                            break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CheckoutSubmitClickListener(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }
}
