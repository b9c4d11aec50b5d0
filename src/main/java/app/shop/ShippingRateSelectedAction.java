/*
 * Handles a shipping rate picked on the checkout screen. It reads the current checkout from the
 * activity's view model. If a checkout is loaded, it asks requireLogin to run a
 * CheckoutShippingAction for that checkout and rate.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.bean.graphql.ShippingRate;
import com.lanviza.global.ui.shop.CheckoutActivity;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShippingRateSelectedAction extends Lambda implements Function1 {
	public final CheckoutActivity activity;
	
	public ShippingRateSelectedAction(CheckoutActivity checkoutActivity) {
		super(1);
		this.activity = checkoutActivity;
	}
	
	@Override
	public Object invoke(Object rate) {
		invoke(((ShippingRate) rate));
		return Unit.INSTANCE;
	}
	
	public final void invoke(ShippingRate it) {
	    Intrinsics.checkNotNullParameter(it, "it");
	    CheckoutViewModel activityViewModel = this.activity.getViewModel();
		// The checkout is read when the rate is picked, not when the action runs, so
		// CheckoutShippingAction keeps this snapshot.
		Checkout checkout = (Checkout)activityViewModel.getCheckoutLiveData().getValue();
		// With no checkout value yet, the selection is dropped and nothing is queued for later.
		if(checkout != null) {
			RequestViewModel.requireLogin$default(activityViewModel, false, null, new CheckoutShippingAction(activityViewModel, checkout, it), 3, null);
		}
	}
}
