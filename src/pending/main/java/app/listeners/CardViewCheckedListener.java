/*
 * Handles a checked toggle for either an Adyen CardView or a PictureSelectorActivity, depending on
 * which constructor built it. It stores the new state on that target and then reports the toggle
 * as a view click to Sensors analytics.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.adyen.checkout.card.CardView;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// kind selects which target this listener serves
public final class CardViewCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CardViewCheckedListener(CardView cardView) {
        this.kind = 0;
        this.target = cardView;
    }

    public CardViewCheckedListener(PictureSelectorActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0: {
                CardView cardView = (CardView) target;
                // The checked state becomes storePaymentSelected on the card view's input data,
                // and k is called on the card view right after the write.
                cardView.d.storePaymentSelected = z;
                cardView.k();
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
            default: {
                // Any kind other than 0 is treated as the picture selector, and the new state is
                // written to G0 on its m_3.
                PictureBaseActivity activity = (PictureSelectorActivity) target;
                activity.m_3.G0 = z;
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
        }
    }
}
