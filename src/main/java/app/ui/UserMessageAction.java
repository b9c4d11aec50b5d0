/*
 * Callback given the User that null-checks it and opens MessageActivity from the fragment's
 * activity; unlike MessageNavigationAction, it accepts any Fragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.msg.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 收到用户后，在 Fragment 的 Activity 中启动消息 Activity。
 */
public final class UserMessageAction extends Lambda implements Function1 {
    public final Fragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((User) obj, "it");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        MessageActivity.start(requireActivity);
        return Unit.INSTANCE;
    }

    public UserMessageAction(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
