/*
 * Callback run with a User that opens MessageActivity from the home fragment's context.
 * ShopHomeFragment passes it to ensureLoggedIn as the action for the toolbar message icon.
 */
package app.shop;

import android.content.Context;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.msg.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMessageAction extends Lambda implements Function1 {
	public final ShopHomeFragment homeFragment;
	
	public OpenMessageAction(ShopHomeFragment shopHomeFragment) {
	    super(1);
	    this.homeFragment = shopHomeFragment;
	}
	
	@Override
	public Object invoke(Object user) {
		this.invoke((User)user);
		return Unit.INSTANCE;
	}
	
	public final void invoke(User it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// requireContext throws if the fragment is not attached, so this must run while the
		// fragment is still attached.
		Context context = this.homeFragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		MessageActivity.start(context);
	}
}
