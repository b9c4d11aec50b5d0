/*
 * Binds an order view model to the order detail views. setViewModel and changes in the model's
 * order LiveData each set a dirty bit and request a rebind. executeBindings then reads the current
 * order, passes it to the status and product layouts, and shows trackContainer only when the order
 * can be tracked. Bits 1, 2 and 4 mark an order change, a new model and a full refresh, and any of
 * them runs the whole update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.shop.OrderViewModel;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.ui.shop.OrderProductLayout;
import com.lanviza.global.ui.shop.OrderStatusLayout;
import com.lanviza.global.view.title.TitleToolbar;
import kotlin.jvm.internal.Intrinsics;

public class OrderDetailBindingImpl extends OrderDetailBinding2 {

    /**
     * Slots 4 to 9 come from ids here; slots 1 to 3 are found by binding tags instead, so the
     * constructor clears the tags on those three views.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = viewIds = new SparseIntArray();
        sparseArray.put(R.id.toolbar, 4);
        sparseArray.put(2131362883, 5);
        sparseArray.put(2131362884, 6);
        sparseArray.put(2131363107, 7);
        sparseArray.put(com.lanviza.global.R.id.shipping_address_layout, 8);
        sparseArray.put(com.lanviza.global.R.id.address_text, 9);
    }

    public long dirtyFlags = -1;

    public OrderDetailBindingImpl(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 10, null, viewIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent component, View v, Object[] bindings) {
        // localFieldCount is 1 because one LiveData, the model's order, is observed, at local
        // field id 0.
        super(component, v, 1, (OrderStatusLayout) bindings[1], (OrderProductLayout) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6], (TitleToolbar) bindings[4], (Button) bindings[7],
                (FrameLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        orderStatusLayout.setTag(null);
        orderProductLayout.setTag(null);
        trackContainer.setTag(null);
        // Set after super because the superclass constructor does not take the address views.
        addressLayout = (View) bindings[8];
        addressText = (TextView) bindings[9];
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 makes the first executeBindings run the full update even before a model is
            // set.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        OrderViewModel model = this.viewModel;
        int visibility = 0;
        LiveData liveData;
        Order order = null;
        // Mask 7 covers bits 1, 2 and 4. After setViewModel the flags hold 2, and 2 & 7 = 2 is
        // nonzero, so the order is re-read.
        if((dirtyFlags2 & 7) != 0L) {
            if(model != null) {
                liveData = model.getOrder();
            } else {
                liveData = null;
            }
            // Moves observation at local field 0 to the current LiveData; with a null model this
            // drops any earlier observation.
            updateLiveDataRegistration(0, liveData);
            if(liveData != null) {
                order = (Order)liveData.getValue();
            }
            boolean canTrack;
            if(order != null) {
                canTrack = order.canTrack();
            } else {
                canTrack = false;
            }

            if((dirtyFlags2 & 7) != 0L) {
                if(canTrack) {
                    dirtyFlags2 |= 16L;
                } else {
                    dirtyFlags2 |= 8L;
                }
            }
            // With no model, no order, or an order that cannot be tracked, trackContainer is
            // hidden.
            if(!canTrack) {
                visibility = View.GONE;
            }
        }
        if((dirtyFlags2 & 7) != 0L) {
            Intrinsics.checkNotNullParameter(orderStatusLayout, "layout");
            // With no order, the layouts are not reset and keep what they last showed.
            if(order != null) {
                orderStatusLayout.setup(order);
            }
            Intrinsics.checkNotNullParameter(orderProductLayout, "layout");
            if(order != null) {
                orderProductLayout.setup(order);
            }
            // visibility stays 0, View.VISIBLE, only when the order can be tracked.
            trackContainer.setVisibility(visibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 13 is the id setViewModel passes to notifyPropertyChanged; other ids return false and
        // change nothing.
        if (13 == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fails fast when the observed field is not the order data
        MutableLiveData orderData = (MutableLiveData) object;
        // Setting bit 1 and returning true lets ViewDataBinding schedule the rebind; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new model; its order LiveData is observed only once executeBindings
            // registers it.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
