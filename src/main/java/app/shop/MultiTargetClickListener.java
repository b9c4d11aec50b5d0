/*
 * Adapts a Kotlin Function1 into a View.OnClickListener. On each click it calls the callback with
 * the clicked view and then reports the click to the analytics auto-track helper.
 */
package app.shop;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import kotlin.jvm.functions.Function1;

public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * kind selects a switch branch. Every branch, including values other than 0 and 1, runs the
     * same call-then-track sequence.
     */
    public final int kind;
    public final Function1 listener;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.listener;
                // The callback runs before tracking, so if it throws, the click is not reported.
                callback.invoke(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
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

    public MultiTargetClickListener(Function1 function1, int i) {
        this.kind = i;
        // Each branch assigns the same function, so listener is set for any kind value.
        switch (i) {
            case 0:
                this.listener = function1;
                return;
            case 1:
                this.listener = function1;
                return;
            default:
                this.listener = function1;
                return;
        }
    }
}
