package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the message button in the planet tab:
 * ensures the user is logged in, then opens the message center.
 */
public final class MessageClickAction extends Lambda implements Function1 {
    public final PlanetFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PlanetFragment planetFragment = this.fragment;
        LoginRequiredBase.ensureLoggedIn$default(planetFragment, false, null, new MessageNavigationAction(planetFragment), 3, null);
        return Unit.INSTANCE;
    }

    public MessageClickAction(PlanetFragment planetFragment) {
        super(1);
        this.fragment = planetFragment;
    }
}
