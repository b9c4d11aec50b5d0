/*
 * Routes a checkbox change to one of three targets, chosen by the constructor used: 0 for the Bacs
 * input view, 1 for the Bcmc view, 2 for the picture preview activity. onCheckedChanged casts the
 * target back by that type, stores the new checked value in the target's state, runs its follow-up
 * method and, in every branch, reports the click to the analytics helper.
 */
package app.checkout.ui;

import android.widget.CompoundButton;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.bcmc.BcmcView;
import com.luck.picture.lib.PicturePreviewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object target;

    public CheckedChangeListener(BacsDirectDebitInputView target) {
        type = 0;
        this.target = target;
    }

    public CheckedChangeListener(BcmcView target) {
        type = 1;
        this.target = target;
    }

    public CheckedChangeListener(PicturePreviewActivity target) {
        type = 2;
        this.target = target;
    }

    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (this.type) {
            case 0: {
                BacsDirectDebitInputView bacsInputView = (BacsDirectDebitInputView) this.target;
                int i11 = BacsDirectDebitInputView.e;
                bacsInputView.d.e = isChecked;
                // Runs after the write, so it sees the new value.
                bacsInputView.i();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
            break;
            case 1: {
                BcmcView bcInputView = (BcmcView) this.target;
                bcInputView.i.c = isChecked;
                bcInputView.j();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            break;
            // Only type 2 reaches here, since the constructors set just 0, 1 or 2.
            default:
                PicturePreviewActivity previewActivity = (PicturePreviewActivity) this.target;
                int checkedNumbers = PicturePreviewActivity.f0;
                previewActivity.m_3.G0 = isChecked;
                // V runs only when Q has size zero and the box is now checked; unchecking never
                // calls it.
                if (previewActivity.Q.size() == 0 && isChecked) previewActivity.V();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
