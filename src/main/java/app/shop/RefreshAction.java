/*
 * Given a non-null user, starts a scoped coroutine on the cart view model that fetches the cart
 * again; the user itself is only checked and then ignored. Returns Unit.
 */
package app.shop;

import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function1 {
    public final CartViewModel $owner;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((User) obj, "it");
        CartViewModel cartViewModel = this.$owner;
        // Mask 3 leaves both leading nulls at their defaults.
        RequestViewModel.launchScoped$default(cartViewModel, null, null, new GetCartCoroutine(cartViewModel, null), 3, null);
        return Unit.INSTANCE;
    }

    public RefreshAction(CartViewModel owner) {
        super(1);
        $owner = owner;
    }
}
