/*
 * Callback run with a User that applies a chosen shipping rate to a checkout. It captures the
 * checkout view model, the checkout and the rate when built. When invoked, it launches an
 * ApplyShippingAction coroutine in the view model's scope. ShippingRateSelectedAction builds it
 * and passes it to requireLogin.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.bean.graphql.ShippingRate;
import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutShippingAction extends Lambda implements Function1 {
	public final CheckoutViewModel viewModel;
	public final Checkout checkout;
	public final ShippingRate shippingRate;

	public CheckoutShippingAction(CheckoutViewModel checkoutViewModel, Checkout checkout, ShippingRate shippingRate) {
		super(1);
		this.viewModel = checkoutViewModel;
		this.checkout = checkout;
		this.shippingRate = shippingRate;
	}
	
	@Override
	public Object invoke(Object user) {
		invoke(((User) user));
		return Unit.INSTANCE;
	}
	
	public final void invoke(User it) {
		// The user argument is only null-checked; the checkout and rate captured at construction
		// decide what is applied.
		Intrinsics.checkNotNullParameter(it, "it");
		RequestViewModel.launchScoped$default(this.viewModel, null, null, new ApplyShippingAction(this.viewModel, this.checkout, this.shippingRate, null), 3, null);
	}
}
