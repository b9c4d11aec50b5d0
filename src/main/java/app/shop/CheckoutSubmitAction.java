/*
 * One-argument callback that ignores the non-null user it receives and launches an
 * ApplyDiscountCoroutine on the checkout view model. The coroutine gets the checkout and string
 * token captured at construction.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kotlin.jvm.functions.Function1
public final class CheckoutSubmitAction extends Lambda<Unit> implements Function1<User, Unit> {
    public final Checkout checkout;
    public final String token;
    public final CheckoutViewModel viewModel;
    
    public CheckoutSubmitAction(CheckoutViewModel checkoutViewModel, Checkout checkout2, String str) {
        super(1);
        this.viewModel = checkoutViewModel;
        this.checkout = checkout2;
        this.token = str;
    }
    
    @Override
    public Unit invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "it");
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // Mask 3 makes launchScoped$default use its own defaults for the first two parameters, so
        // the two nulls here carry no value.
        RequestViewModel.launchScoped$default(checkoutViewModel, null, null, new ApplyDiscountCoroutine(checkoutViewModel, this.checkout, this.token, null), 3, null);
        return Unit.INSTANCE;
    }
}
