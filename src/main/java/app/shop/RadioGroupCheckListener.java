/*
 * Turns a RadioGroup check change into a typed callback for one of two owners, depending on which
 * constructor was used. For a payment method layout, it finds the checked child by id and forwards
 * that child's tag when the tag is a ShippingRate. For a variants layout, it finds the checked
 * child's position and forwards the variant at that position in the layout's list. Both paths then
 * report the change to the analytics auto-track helper.
 */
package app.shop;

import android.view.View;
import android.widget.RadioGroup;

import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.bean.graphql.ShippingRate;
import com.lanviza.global.ui.shop.CheckoutPaymentMethodLayout;
import com.lanviza.global.ui.shop.ProductVariantsLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import androidx.core.view.ViewGroupKt;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    // 0: payment method layout, 1: product variants layout
    public final int kind;
    /**
     * owner holds either layout type and is cast back according to kind. kind and owner must
     * therefore be set together, as both constructors do.
     */
    public final Object owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int indexOfFirst;
        Object child;
        Object selected = null;
        boolean inRange = false;
        switch (this.kind) {
            case 0:
                CheckoutPaymentMethodLayout checkoutPaymentMethodLayout = (CheckoutPaymentMethodLayout) this.owner;
                // Searches the group's children in order for the view whose id equals the checked
                // id. child stays null when nothing matches, for instance when i is -1 after the
                // check is cleared.
                Iterator<View> iterator = ViewGroupKt.iterator(radioGroup);
                while (true) {
                    if (!iterator.hasNext()) {
                        child = null;
                        break;
                    }
                    child = iterator.next();
                    if (((View) child).getId() == i) {
                        break;
                    }
                }
                View view = (View) child;
                Object tag = view == null ? null : view.getTag();
                if (tag instanceof ShippingRate) {
                    selected = (ShippingRate) tag;
                }
                // Nothing is forwarded when no child matched, when the tag is missing or of
                // another type, or when the layout has no callback. Tracking still runs in all of
                // these cases.
                if (selected != null) {
                    Function1 onMethodChanged = checkoutPaymentMethodLayout.getOnMethodChanged();
                    if (onMethodChanged != null) {
                        onMethodChanged.invoke(selected);
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
                return;
            default:
                ProductVariantsLayout productVariantsLayout = (ProductVariantsLayout) this.owner;
                Iterator<View> childIterator = ViewGroupKt.iterator(radioGroup);
                // index counts children in iteration order. For children A, B and C with B
                // checked, the loop stops with indexOfFirst set to 1; a value of -1 means no child
                // has the checked id.
                int index = 0;
                while (true) {
                    if (!childIterator.hasNext()) {
                        indexOfFirst = -1;
                        break;
                    }
                    Object next = childIterator.next();
                    int nextIndex = index + 1;
                    // This guard throws rather than let the counter wrap past Integer.MAX_VALUE
                    // into a negative position.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else if (((View) next).getId() == i) {
                        indexOfFirst = index;
                        break;
                    } else {
                        index = nextIndex;
                    }
                }
                if (indexOfFirst >= 0) {
                    List<ProductVariant> list = productVariantsLayout.variants;
                    Integer num = list == null ? null : Integer.valueOf(list.size());
                    // A null variant list counts as size 0, so no index passes. With 3 variants,
                    // positions 0 to 2 pass and a fourth radio button is ignored.
                    if ((num == null ? 0 : num) > indexOfFirst) {
                        inRange = true;
                    }
                    if (inRange) {
                        Function1 onChangedListener = productVariantsLayout.onChangedListener;
                        if (onChangedListener != null) {
                            List<ProductVariant> list2 = productVariantsLayout.variants;
                            if (list2 != null) {
                                selected = list2.get(indexOfFirst);
                            }
                            // checkNotNull throws NullPointerException when the list is null on
                            // this second read or holds a null element at that position.
                            Intrinsics.checkNotNull(selected);
                            onChangedListener.invoke(selected);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
                return;
        }
    }

    public RadioGroupCheckListener(CheckoutPaymentMethodLayout checkoutPaymentMethodLayout) {
        this.kind = 0;
        this.owner = checkoutPaymentMethodLayout;
    }

    public RadioGroupCheckListener(ProductVariantsLayout productVariantsLayout) {
        this.kind = 1;
        this.owner = productVariantsLayout;
    }
}
