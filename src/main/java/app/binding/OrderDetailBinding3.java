/*
 * Abstract binding for an order detail layout with many text views, three ConstraintLayout Groups,
 * a Barrier and a RecyclerView for the items, plus an Order variable. A generated subclass locates
 * the views and passes them to the constructor in a fixed order; the constructor copies each one
 * into its matching field. The subclass implements setOrder to push order data into the views. The
 * static inflate helper builds the binding from the order product layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.R;
import com.lanviza.global.bean.graphql.Order;

public abstract class OrderDetailBinding3 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final TextView idView;

    /**
     * A Group lets the views it references be shown or hidden together by changing the group's
     * visibility.
     */
    @NonNull
    public final Group detailGroup;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView statusView;

    /**
     * A Barrier positions itself against the edge of the widest or tallest of its referenced
     * views, so views constrained to it move as that content changes size.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Group couponGroup;

    @NonNull
    public final TextView couponView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final Group shippingGroup;

    @NonNull
    public final TextView shippingView;

    @NonNull
    public final TextView taxView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final TextView payView;

    @NonNull
    public final TextView grandTotalView;

    /**
     * This holds the order last passed to setOrder and is read by the subclass when it rebinds.
     */
    public Order order;

    static {
        NONE = 0;
    }

    /**
     * The arguments arrive in the same order as the fields below. The long list of TextView
     * parameters is told apart only by position, so the subclass's super call must keep exactly
     * this sequence.
     */
    public OrderDetailBinding3(Object region, View area, int holderId, 
            TextView textview, Group group, TextView textviewField, 
            TextView textviewFieldWithDefaults, Barrier barrier, 
            TextView textviewFieldWithDefaults1, TextView textviewFieldWithDefaults2, 
            TextView textviewFieldWithDefaults3, TextView textviewFieldWithDefaults4, 
            RecyclerView recyclerview, Group groupField, TextView textviewFieldWithDefaults5, 
            TextView textviewFieldWithDefaults6, Group groupFieldWithDefaults, 
            TextView textviewFieldWithDefaults7, TextView textviewFieldWithDefaults8, 
            TextView textviewFieldWithDefaults9, TextView textviewFieldWithDefaults10, 
            TextView textviewFieldWithDefaults11) {
        super(region, area, holderId);
        this.idView = textview;
        this.detailGroup = group;
        this.nameView = textviewField;
        this.statusView = textviewFieldWithDefaults;
        this.barrier = barrier;
        this.dateView = textviewFieldWithDefaults1;
        this.totalView = textviewFieldWithDefaults2;
        this.addressView = textviewFieldWithDefaults3;
        this.phoneView = textviewFieldWithDefaults4;
        this.itemList = recyclerview;
        this.couponGroup = groupField;
        this.couponView = textviewFieldWithDefaults5;
        this.discountView = textviewFieldWithDefaults6;
        this.shippingGroup = groupFieldWithDefaults;
        this.shippingView = textviewFieldWithDefaults7;
        this.taxView = textviewFieldWithDefaults8;
        this.feeView = textviewFieldWithDefaults9;
        this.payView = textviewFieldWithDefaults10;
        this.grandTotalView = textviewFieldWithDefaults11;
    }

    /**
     * The subclass stores the order, marks its dirty bits and requests a rebind.
     */
    public abstract void setOrder(Order order);

    @NonNull
    public static OrderDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id passed here decides which concrete binding DataBindingUtil creates and
        // returns.
        return DataBindingUtil.inflate(inflater, R.layout.layout_order_product, root, attachToRoot);
    }
}
