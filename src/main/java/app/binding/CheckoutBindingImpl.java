/*
 * Walks the inflated checkout view tree once at construction, matches view ids to numbered slots
 * and hands the views in those slots to CheckoutBinding's fields. It declares no binding variables
 * and observes nothing, so invalidateAll, requestRebind and executeBindings only set and clear a
 * dirty flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.ui.shop.CheckoutAddressLayout;
import com.lanviza.global.ui.shop.CheckoutCouponLayout;
import com.lanviza.global.ui.shop.CheckoutPaymentMethodLayout;
import com.lanviza.global.ui.shop.CheckoutShippingMethodLayout;
import com.lanviza.global.ui.shop.ShoppingBagLayout;
import com.lanviza.global.view.title.TitleToolbar;

public class CheckoutBindingImpl extends CheckoutBinding {

    /**
     * Maps a layout view id to its slot in the bindings array. Slot 0 is not listed because
     * mapBindings fills it with the root. For example, R.id.toolbar goes to slot 1, which the
     * constructor casts to TitleToolbar.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = viewIds = new SparseIntArray();
        sparseArray.put(R.id.toolbar, 1);
        sparseArray.put(2131362881, 2);
        sparseArray.put(2131362882, 3);
        sparseArray.put(2131362894, 4);
        sparseArray.put(2131362645, 5);
        sparseArray.put(2131361968, 6);
        sparseArray.put(2131362148, 7);
        sparseArray.put(2131362902, 8);
        sparseArray.put(2131361982, 9);
        sparseArray.put(2131363104, 10);
        sparseArray.put(2131362063, 11);
    }

    /**
     * A nonzero value means a rebind is pending; the -1 start value is replaced by 1 in the
     * constructor before the first rebind is requested.
     */
    public long dirtyFlags = -1;

    public CheckoutBindingImpl(DataBindingComponent component, View v) {
        // The array size 12 must exceed the highest slot in viewIds, 11, or mapBindings would
        // write past its end.
        this(component, v, ViewDataBinding.mapBindings(component, v, 12, null, viewIds));
    }

    /**
     * Each slot is cast to the view type the superclass expects; if the layout has a different
     * widget at that id, the cast throws ClassCastException during construction.
     */
    private CheckoutBindingImpl(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, 0, (CheckoutAddressLayout) bindings[6], (ConstraintLayout) bindings[9],
                (Button) bindings[11], (CheckoutCouponLayout) bindings[7], (CheckoutPaymentMethodLayout) bindings[5],
                (CheckoutAddressLayout) bindings[2], (TextView) bindings[3], (CheckoutShippingMethodLayout) bindings[4],
                (ShoppingBagLayout) bindings[8], (TitleToolbar) bindings[1], (TextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag without updating any view, so hasPendingBindings reports false until the
     * next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
