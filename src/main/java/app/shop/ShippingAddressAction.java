/*
 * A one-argument callback for a checkout view model: invoked with a non-null user, it launches
 * UpdateShippingAddressCoroutine as a scoped coroutine with the captured address and checkout,
 * then returns Unit.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShippingAddressAction extends Lambda implements Function1 {
    public final Address $address;
    public final Checkout $checkout;
    public final CheckoutViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        // The user is checked for null but not passed on; the address and checkout were fixed when
        // this action was built.
        Intrinsics.checkNotNullParameter((User) obj, "it");
        CheckoutViewModel checkoutViewModel = this.this$0;
        RequestViewModel.launchScoped$default(checkoutViewModel, null, null, new UpdateShippingAddressCoroutine(checkoutViewModel, this.$address, this.$checkout, null), 3, null);
        return Unit.INSTANCE;
    }

    public ShippingAddressAction(CheckoutViewModel checkoutViewModel, Address address, Checkout checkout) {
        super(1);
        this$0 = checkoutViewModel;
        $address = address;
        $checkout = checkout;
    }
}
