/*
 * Click callback for the checkout screen's back control: the untyped invoke casts its argument to
 * a View, and the typed invoke then calls onBackPressed on the stored activity.
 */
package app.shop;

import android.view.View;

import com.lanviza.global.ui.shop.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckoutBackAction extends Lambda implements Function1 {
	public final CheckoutActivity activity;
	
	public CheckoutBackAction(CheckoutActivity checkoutActivity) {
		super(1);
		this.activity = checkoutActivity;
	}
	
	@Override
	public Object invoke(Object view) {
		invoke(((View) view));
		return Unit.INSTANCE;
	}
	
	public final void invoke(View it) {
	    // The clicked view is only null-checked and plays no further part.
	    Intrinsics.checkNotNullParameter(it, "it");
		this.activity.onBackPressed();
	}
}
