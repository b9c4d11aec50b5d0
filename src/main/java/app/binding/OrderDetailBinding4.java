/*
 * Binds an order detail screen built from several merged root views, mapping 27 slots by their
 * binding tags and handing 19 of them to the parent binding. setOrder stores an Order, sets dirty
 * bit 1 and schedules a rebind. executeBindings then writes three derived strings into the date,
 * total and phone views. Bit 2 is the invalidate-all bit, set at construction and by
 * invalidateAll, so the first pass runs even before an order arrives.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanviza.global.bean.graphql.Order;
import ext.DateHelper;

public class OrderDetailBinding4 extends OrderDetailBinding3 {


    /**
     * Bit 1 marks a new order and bit 2 a full invalidation. Non-zero means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailBinding4(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root in the array. With no ID table, each of the 27 slots is
        // found through its binding tag.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 27, null, null));
    }

    // Receives the views mapped from the merged root layouts.
    private OrderDetailBinding4(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent is given only roots[0] as its root. The full root array is tagged later
        // through setRootTag.
        super(bindingComponent, roots[0], 0,
                (TextView) bindings[2], (Group) bindings[19], (TextView) bindings[20], (TextView) bindings[21],
                (Barrier) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[12], (RecyclerView) bindings[1], (Group) bindings[24], (TextView) bindings[25],
                (TextView) bindings[26], (Group) bindings[16], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[0], (TextView) bindings[15], (TextView) bindings[23]);

        // Clears the binding tag that mapBindings used to find each view, both for views kept in
        // fields and for those reached only through the array.
        this.idView.setTag(null);
        this.detailGroup.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        this.barrier.setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((TextView) bindings[14]).setTag(null);
        ((TextView) bindings[22]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((TextView) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((TextView) bindings[8]).setTag(null);
        this.dateView.setTag(null);
        this.totalView.setTag(null);
        this.addressView.setTag(null);
        this.phoneView.setTag(null);
        this.itemList.setTag(null);
        this.couponGroup.setTag(null);
        this.couponView.setTag(null);
        this.discountView.setTag(null);
        this.shippingGroup.setTag(null);
        this.shippingView.setTag(null);
        this.taxView.setTag(null);
        this.feeView.setTag(null);
        this.payView.setTag(null);
        this.grandTotalView.setTag(null);
        // Tags every root view with this binding, so the library can return it from any of the
        // merged roots.
        this.setRootTag(roots);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setOrder on another thread
            // sets a bit for either this pass or the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Order order = this.order;
        // Mask 3 covers both bits. For example, flags 2 after construction give 2 & 3 = 2, so the
        // views are set even while order is null.
        long changed = dirtyFlags & 3L;

        String processedAtText = null;
        String orderNumberText = null;
        String financialStatus = null;
        if (changed != 0L) {
            Integer orderNumber = null;
            String processedAt = null;

            // A null order leaves all three values null. The text views are then set with null,
            // and the date helper receives a null processedAt.
            if (order != null) {
                orderNumber = order.getOrderNumber();
                processedAt = order.getProcessedAt();
                financialStatus = order.getFinancialStatus();
            }

            if (orderNumber != null) {
                // The order number is boxed, so a missing number gives null text instead of
                // throwing. For example, 1042 becomes "1042".
                orderNumberText = orderNumber.toString();
            }

            processedAtText = DateHelper.formatDate(processedAt);
        }

        if (changed != 0L) {
            // The formatted processedAt goes to dateView, the order number text to totalView and
            // the financial status to phoneView.
            TextViewBindingAdapter.setText(this.dateView, processedAtText);
            TextViewBindingAdapter.setText(this.totalView, orderNumberText);
            TextViewBindingAdapter.setText(this.phoneView, financialStatus);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is computed and returned inside the lock, so it reflects the flags at a
            // single moment.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 7 is handled, and a non-Order value throws ClassCastException on the
        // cast. Any other ID returns false.
        if (7 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrder(Order order) {
        this.order = order;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of this binding are told property 7 changed before the rebind is scheduled.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

}
