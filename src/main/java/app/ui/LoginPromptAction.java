/*
 * Callback run with the logged-in User that null-checks the user and opens the new-post screen
 * through PictureLauncher, on the PlanetFragment's activity, with an empty text.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import app.feed.PictureLauncher;

import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 登录后通过 FeedController 以空文本打开新帖页面。
 */
public final class LoginPromptAction extends Lambda implements Function1 {
    public final PlanetFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((User) obj, "it");
        PictureLauncher.Companion companion = PictureLauncher.Companion;
        // requireActivity throws when the fragment is detached, so this callback must fire while
        // the fragment is attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        companion.openNewPost(requireActivity, "", 0);
        return Unit.INSTANCE;
    }

    public LoginPromptAction(PlanetFragment planetFragment) {
        super(1);
        this.fragment = planetFragment;
    }
}
