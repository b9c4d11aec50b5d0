/*
 * Click callback on the cart fragment that routes to a fixed home deep link through
 * DeepLinkRouter, using the fragment's context.
 */
package app.shop;

import android.content.Context;
import android.net.Uri;

import app.ui.DeepLinkRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeLinkClickListener extends Lambda implements Function1 {
    public final CartFragment fragment;

    @Override
    public Object invoke(Object o) {
        DeepLinkRouter deepLinkRouter = new DeepLinkRouter(Uri.parse("pop:/home"));
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // click must arrive while the fragment is attached.
        Context requireContext = this.fragment.requireContext();
        deepLinkRouter.route(requireContext);
        return Unit.INSTANCE;
    }

    public HomeLinkClickListener(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
}
