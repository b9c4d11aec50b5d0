/*
 * Click callback that null-checks the clicked view and calls ensureLoggedIn on the PlanetFragment,
 * passing a LoginPromptAction to run once a logged-in user is available.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 点击时先确保用户已登录，再执行 LoginPromptAction。
 */
public final class GuardedClickAction extends Lambda implements Function1 {
    public final PlanetFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PlanetFragment planetFragment = this.fragment;
        LoginRequiredBase.ensureLoggedIn$default(planetFragment, false, null, new LoginPromptAction(planetFragment), 3, null);
        return Unit.INSTANCE;
    }

    public GuardedClickAction(PlanetFragment planetFragment) {
        super(1);
        this.fragment = planetFragment;
    }
}
