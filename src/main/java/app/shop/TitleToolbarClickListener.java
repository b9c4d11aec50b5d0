/*
 * Turns a Function1 into a View.OnClickListener that calls it with the clicked view and then
 * records the click through the analytics auto-track helper.
 */
package app.shop;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import kotlin.jvm.functions.Function1;

public final class TitleToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;

    @Override
    public final void onClick(View view) {
        // Both branches behave the same way, so kind does not change what a click does.
        switch (this.kind) {
            case 0:
                this.listener.invoke(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                Function1 function1 = this.listener;
                function1.invoke(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    public TitleToolbarClickListener(Function1 function1, int i) {
        this.kind = i;
        this.listener = function1;
    }
}
