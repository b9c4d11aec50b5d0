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
 * Runs once the user is logged in: opens the message centre from the category tab's message icon,
 * as MessageNavigationAction does for the planet tab.
 */
public final class LoggedInClickAction extends Lambda implements Function1 {
    public final Fragment fragment;

    public LoggedInClickAction(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((User) obj, "it");
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        MessageActivity.start(requireActivity);
        return Unit.INSTANCE;
    }
}
