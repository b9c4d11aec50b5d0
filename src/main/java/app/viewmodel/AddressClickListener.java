/*
 * Routes a click on an address view to the address screen, picking the action from the integer
 * mode given at construction. Mode 0 opens the clicked address for editing, and any other mode
 * passes the address to the companion's handleResult. Every branch reports the click to the
 * analytics helper after the action runs.
 */
package app.viewmodel;

import android.view.View;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.ui.info.AddressActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {
    /**
     * Mode selector: 0 means edit, and every other value means return the address as the result.
     */
    public final int switching_field;
    public final AddressActivity activity;
    public final Object address;

    public AddressClickListener(AddressActivity addressActivity, Object obj, int i) {
        this.switching_field = i;
        this.activity = addressActivity;
        this.address = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        if (i == 0) {
            AddressActivity addressActivity = this.activity;
            Intrinsics.checkNotNullParameter(addressActivity, "this$0");
            // The stored object is only cast here, so a value that is not an Address fails with
            // ClassCastException at click time, not at construction.
            Address clicked = (Address) this.address;
            int index = AddressActivity.initialIndex;
            addressActivity.editAddress(clicked);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else if (i == 1) {
            AddressActivity addressActivity = this.activity;
            Intrinsics.checkNotNullParameter(addressActivity, "this$0");
            AddressActivity.Companion.handleResult(addressActivity, (Address) this.address);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            AddressActivity addressActivity = this.activity;
            Intrinsics.checkNotNullParameter(addressActivity, "this$0");
            AddressActivity.Companion.handleResult(addressActivity, (Address) this.address);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
