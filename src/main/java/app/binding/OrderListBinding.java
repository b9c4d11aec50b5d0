/*
 * Holds the views of the cart fragment layout and the CartViewModel variable for a subclass to
 * fill. The views are the select-all check, checkout button, totals, list, refresh container,
 * empty state and toolbar. The constructor stores each argument, and inflate returns the binding
 * DataBindingUtil builds for R.layout.fragment_cart.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.CartViewModel;

import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderListBinding extends ViewDataBinding {
	public static final int NONE;
	public final CheckBox selectAllCheck;
	public final Group contentGroup;
	public final Button checkoutButton;
	public final EmptyLayout emptyLayout;
	public final RecyclerView recyclerView;
	public final SmartRefreshLayout refreshLayout;
	public final FrameLayout containerLayout;
	public final TitleToolbar toolbar;
	public final TextView totalText;
	/** The plain View passed as checkBox: the shadow above the bottom bar (CartFragment sizes it). */
	public final View shadowView;
	/** The TextView passed as totalStr, the label beside totalText. */
	public final TextView subtotalText;

	static {
		NONE = 0;
	}

	/**
	 * Subclasses pass views by position; totalStr comes just before totalText, so swapping those
	 * two arguments would swap the label and the amount.
	 */
	public OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectAllCheck, Group contentGroup, View checkBox, Button checkoutButton, EmptyLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FrameLayout containerLayout, TitleToolbar toolbar, TextView totalStr, TextView totalText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.selectAllCheck = selectAllCheck;
		this.shadowView = checkBox;
		this.subtotalText = totalStr;
		this.contentGroup = contentGroup;
		this.checkoutButton = checkoutButton;
		this.emptyLayout = emptyLayout;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.containerLayout = containerLayout;
		this.toolbar = toolbar;
		this.totalText = totalText;
	}

	/**
	 * Abstract here; the concrete binding decides how the model is stored and when the views
	 * refresh.
	 */
	public abstract void setOrderList(CartViewModel orderList);

	/**
	 * Starts null; nothing in this class assigns it, so only a subclass can fill it.
	 */
	public CartViewModel orderList;

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding built for fragment_cart must extend this class, or the cast in this return
        // fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot);
    }
}
