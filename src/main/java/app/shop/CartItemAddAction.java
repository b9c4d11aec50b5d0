/*
 * A one-argument callback held by a cart view model: once given a non-null user, it starts a
 * scoped coroutine on that view model that deletes the captured cart line item, then returns Unit.
 */
package app.shop;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartItemAddAction extends Lambda implements Function1 {
    public final Cart.LineItem $item;
    public final CartViewModel $owner;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((User) obj, "it");
        CartViewModel cartViewModel = this.$owner;
        // The mask 3 lets the two leading null arguments fall back to their defaults.
        RequestViewModel.launchScoped$default(cartViewModel, null, null, new DeleteLineItemCoroutine(cartViewModel, this.$item, null), 3, null);
        return Unit.INSTANCE;
    }

    public CartItemAddAction(CartViewModel owner, Cart.LineItem item) {
        super(1);
        $owner = owner;
        $item = item;
    }
}
