/*
 * A one-argument callback bound to a checkout view model: when invoked with a non-null user it
 * launches a scoped coroutine that removes the discount from the captured checkout, and returns
 * Unit.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutAction extends Lambda implements Function1 {
    public final Checkout $checkout;
    public final CheckoutViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        // The user is only checked for null; the coroutine works on the captured checkout, not on
        // the user.
        Intrinsics.checkNotNullParameter((User) obj, "it");
        CheckoutViewModel checkoutViewModel = this.this$0;
        RequestViewModel.launchScoped$default(checkoutViewModel, null, null, new RemoveDiscountCoroutine(checkoutViewModel, this.$checkout, null), 3, null);
        return Unit.INSTANCE;
    }

    public CheckoutAction(CheckoutViewModel checkoutViewModel, Checkout checkout) {
        super(1);
        this$0 = checkoutViewModel;
        $checkout = checkout;
    }
}
