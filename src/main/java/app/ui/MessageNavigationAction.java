/*
 * Callback given the logged-in User that starts MessageActivity from the PlanetFragment's
 * activity; MessageClickAction passes it to ensureLoggedIn.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.msg.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 当用户已经登录时，跳转到消息界面。
 */
public final class MessageNavigationAction extends Lambda implements Function1 {
    public final PlanetFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((User) obj, "it");
        // requireActivity throws when the fragment is no longer attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        MessageActivity.start(requireActivity);
        return Unit.INSTANCE;
    }

    public MessageNavigationAction(PlanetFragment planetFragment) {
        super(1);
        this.fragment = planetFragment;
    }
}
