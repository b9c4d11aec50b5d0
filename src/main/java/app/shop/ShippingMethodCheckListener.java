/*
 * Passes a RadioGroup check change in the checkout shipping method layout to that layout's
 * onMethodChanged callback. It finds the checked child by id, takes the ShippingRate stored as
 * that child's view tag and forwards it. It then reports the event to the analytics auto-track
 * helper.
 */
package app.shop;

import android.view.View;
import android.widget.RadioGroup;

import com.lanviza.global.bean.graphql.ShippingRate;
import com.lanviza.global.ui.shop.CheckoutShippingMethodLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import androidx.core.view.ViewGroupKt;

public final class ShippingMethodCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CheckoutShippingMethodLayout layout;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Object found;
        ShippingRate shippingRate = null;
        CheckoutShippingMethodLayout checkoutShippingMethodLayout = this.layout;
        Iterator<View> iterator = ViewGroupKt.getChildren(radioGroup).iterator();
        while (true) {
            // found is reset to null at the start of each pass, so it keeps a value only when the
            // loop breaks on a matching id. A cleared check (id -1) or no match leaves it null.
            found = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((View) next).getId() == i) {
                found = next;
                break;
            }
        }
        View view = (View) found;
        Object tag = view == null ? null : view.getTag();
        if (tag instanceof ShippingRate) {
            shippingRate = (ShippingRate) tag;
        }
        // A child with no tag or a non-ShippingRate tag, or a layout with no callback set,
        // produces no call.
        if (shippingRate != null) {
            Function1<ShippingRate, Unit> onMethodChanged = checkoutShippingMethodLayout.getOnMethodChanged();
            if (onMethodChanged != null) {
                onMethodChanged.invoke(shippingRate);
            }
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }

    public ShippingMethodCheckListener(CheckoutShippingMethodLayout checkoutShippingMethodLayout) {
        this.layout = checkoutShippingMethodLayout;
    }
}
