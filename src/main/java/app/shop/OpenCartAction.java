/*
 * Callback that, given a non-null user, opens CartActivity through the router for the product
 * activity that created it; the user itself is not read.
 */
package app.shop;

import android.content.Context;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.shop.CartActivity;
import com.lanviza.global.ui.shop.ProductActivity;

import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kotlin.jvm.functions.Function1
public final class OpenCartAction extends Lambda<Unit> implements Function1<User, Unit> {
    public final ProductActivity activity;
    
    public OpenCartAction(ProductActivity productActivity) {
        super(1);
        this.activity = productActivity;
    }
    
    @Override
    public Unit invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "it");
        Context requireContext = this.activity;
        // The activity serves directly as the router's context, and -1 is passed as the second
        // argument to startActivity, as in the other router calls in this document.
        Intrinsics.checkNotNullParameter(requireContext, "context");
        ((ActivityRouter) RouterProvider.get(requireContext)).startActivity(CartActivity.class, -1);
        return Unit.INSTANCE;
    }
}
