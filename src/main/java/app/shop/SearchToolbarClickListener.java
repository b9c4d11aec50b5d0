/*
 * Wraps a Function1 as a View.OnClickListener. On each click it passes the view to the callback
 * and then records the click with the analytics auto-track helper.
 */
package app.shop;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import kotlin.jvm.functions.Function1;

public final class SearchToolbarClickListener implements View.OnClickListener {
    /**
     * kind selects a branch in onClick, but case 0 and the default branch do the same work, so any
     * int value is accepted.
     */
    public final int kind;
    public final Function1 listener;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.listener;
                callback.invoke(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                Function1 callback = this.listener;
                callback.invoke(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public SearchToolbarClickListener(Function1 function1, int i) {
        this.kind = i;
        this.listener = function1;
    }
}
