/*
 * Callback taking a User that starts a scoped request on the cart view model to set one line item
 * to a stored quantity. The untyped invoke casts its argument and hands it to the typed invoke,
 * which does the work.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartLineItemAction extends Lambda implements Function1 {
	public final CartViewModel viewModel;
	public final Cart.LineItem lineItem;
	public final int quantity;

	public CartLineItemAction(CartViewModel viewModel, Cart.LineItem lineItem, int quantity) {
		super(1);
		this.viewModel = viewModel;
		this.lineItem = lineItem;
		this.quantity = quantity;
	}
	
	@Override
	public Object invoke(Object user) {
	    invoke(((User)user));
		return Unit.INSTANCE;
	}
	
	public final void invoke(User it) {
		// The user is only checked for null; the update reads only the line item, quantity and
		// view model captured at construction.
		Intrinsics.checkNotNullParameter(it, "it");
		RequestViewModel.launchScoped$default(this.viewModel, null, null, new UpdateQuantityCoroutine(this.lineItem, this.quantity, this.viewModel, null), 3, null);
	}
}
