/*
 * Serves as the base for the order detail screen binding. Final fields hold the status, product,
 * number, date, toolbar and tracking views, while addressLayout, addressText and viewModel stay
 * writable so a subclass can fill them after construction. Subclasses implement setViewModel to
 * store the model and schedule a rebind from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shop.OrderViewModel;

import com.lanviza.global.R;
import com.lanviza.global.ui.shop.OrderProductLayout;
import com.lanviza.global.ui.shop.OrderStatusLayout;
import com.lanviza.global.view.title.TitleToolbar;

public abstract class OrderDetailBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final OrderStatusLayout orderStatusLayout;
    public final OrderProductLayout orderProductLayout;
    public final TextView orderNumberText;
    public final TextView orderDateText;
    public final TitleToolbar toolbar;
    public final Button trackButton;
    public final FrameLayout trackContainer;
    /** The shipping address row and its text (ScreenObserver2 type 9); set by the subclass. */
    public View addressLayout;
    public TextView addressText;

    /**
     * Holds the model the subclass reads during executeBindings; it is null until setViewModel or
     * setVariable supplies one.
     */
    public OrderViewModel viewModel;
    public OrderDetailBinding2(Object bindingComponent, View root, int localFieldCount,
                                  OrderStatusLayout orderStatusLayout, OrderProductLayout orderProductLayout, TextView orderNumberText, TextView orderDateText, TitleToolbar toolbar, Button trackButton, FrameLayout trackContainer) {
        super(bindingComponent, root, localFieldCount);
        this.orderStatusLayout = orderStatusLayout;
        this.orderProductLayout = orderProductLayout;
        this.orderNumberText = orderNumberText;
        this.orderDateText = orderDateText;
        this.toolbar = toolbar;
        this.trackButton = trackButton;
        this.trackContainer = trackContainer;
    }

    /**
     * Implementations must store the model and mark the binding dirty, otherwise the views keep
     * showing the previous order.
     */
    public abstract void setViewModel(OrderViewModel viewModel);

    /**
     * Inflates R.layout.activity_order detached from any parent; the caller sets a view model
     * afterwards for the views to show an order.
     */
    @NonNull
    public static OrderDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_order, null, false);
    }
}
