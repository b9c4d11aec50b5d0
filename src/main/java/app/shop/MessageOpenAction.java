/*
 * Callback that, given a non-null user, opens MessageActivity from the cart fragment's activity;
 * the user is checked but not otherwise read.
 */
package app.shop;

import androidx.fragment.app.FragmentActivity;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.msg.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kotlin.jvm.functions.Function1
public final class MessageOpenAction extends Lambda<Unit> implements Function1<User, Unit> {
    public final CartFragment fragment;
    
    public MessageOpenAction(CartFragment cartFragment) {
        super(1);
        this.fragment = cartFragment;
    }
    
    @Override
    public Unit invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "it");
        // requireActivity throws if the fragment is no longer attached when the callback runs, so
        // the message screen opens only from an attached fragment.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        MessageActivity.start(requireActivity);
        return Unit.INSTANCE;
    }
}
