/*
 * Writes a Bacs direct debit input view checkbox's checked value into d.f, reruns i() and reports
 * the click to analytics.
 */
package app.checkout.ui;

import android.widget.CompoundButton;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BacsDirectDebitInputView view;

    public ConsentCheckedListener(BacsDirectDebitInputView cardView) {
        this.view = cardView;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BacsDirectDebitInputView bacsInputView = this.view;
        int tag = BacsDirectDebitInputView.e;
        bacsInputView.d.f = isChecked;
        // Runs after the write so it sees the new value; CheckedChangeListener type 0 does the
        // same with d.e.
        bacsInputView.i();
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

}
