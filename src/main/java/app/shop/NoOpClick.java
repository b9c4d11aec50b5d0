/*
 * Shared click callback that does nothing beyond a null check on the View. ShopHomeFragment
 * attaches it to a toolbar end icon, so tapping that icon has no effect.
 */
package app.shop;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpClick extends Lambda implements Function1 {
    public static final NoOpClick INSTANCE = new NoOpClick();

    public NoOpClick() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
    	invoke(((View) view));
    	return Unit.INSTANCE;
	}
	
	public final void invoke(View it) {
		Intrinsics.checkNotNullParameter(it, "it");
	}
}
