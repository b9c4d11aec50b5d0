/*
 * Shows one order's details through data binding. onCreate sets the lazily built binding as the
 * content view, gives it this activity as lifecycle owner and hands it the OrderViewModel. It then
 * takes an order id from an "order" parcel or an "order_id" string and launches a
 * GetOrderCoroutine with that id. A passed parcel is also posted to the view model's order
 * LiveData before the load starts. OrderViewModelLoader attaches the shared error, message and
 * loading observers first, and ViewModelInitializer then observes the order.
 */
package com.lanviza.global.ui.shop;

import android.content.Context;
import android.os.Bundle;

import android.widget.Toast;
import app.binding.OrderDetailBinding2;
import app.ui.RequestViewModel;
import app.dispatch.ScreenObserver2;
import app.ui.listeners.ClickDispatcher2;
import app.shop.GetOrderCoroutine;
import app.shop.OrderViewModel;
import com.lanviza.library.util.ToastHelper;

import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 订单详情页
 */
public final class OrderActivity extends BaseActivity {
	public static final int DEFAULT_VALUE = 0;

	public final Lazy binding;
	public final Lazy viewModel;

	public OrderActivity() {
		binding = LazyKt.lazy(new BindingInitializer(this));
		viewModel = LazyKt.lazy(new OrderViewModelLoader(this, new ViewModelInitializer(this)));
	}

	public final OrderDetailBinding2 getBinding() {
		return (OrderDetailBinding2) binding.getValue();
	}

	public final OrderViewModel getViewModel() {
		return (OrderViewModel) viewModel.getValue();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getBinding().getRoot());
		// With a lifecycle owner, the binding's expressions can follow LiveData values in the view
		// model.
		getBinding().setLifecycleOwner(this);
		getBinding().setViewModel(getViewModel());
		String orderId = null;
		if (getIntent().hasExtra("order")) {
			Order order = getIntent().getParcelableExtra("order");
			// Posted even when the parcel is null; postValue delivers the value on the main thread
			// later, not immediately.
			getViewModel().getOrder().postValue(order);
			if (order != null) {
				orderId = order.getId();
			} else {
				orderId = null;
			}
		} else if (getIntent().hasExtra("order_id")) {
			orderId = getIntent().getStringExtra("order_id");
		}
		boolean bSuccess = true;
		// A null or empty id both fail, e.g. an "order_id" extra of "" has length 0, so the screen
		// shows a toast and finishes instead of loading.
		if (orderId == null || (orderId.length() > 0) != true) {
			bSuccess = false;
		}
		if (bSuccess) {
			OrderViewModel viewModel = getViewModel();
			viewModel.getClass();
			Intrinsics.checkNotNullParameter(orderId, "orderId");
			GetOrderCoroutine action = new GetOrderCoroutine(viewModel, orderId, null);
			RequestViewModel.launchScoped$default(viewModel, null, null, action, 3, null);
		} else {
			ToastHelper.makeText((Context) this, "argument is invalid", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	/**
	 * Inflates the order layout, then sets the toolbar title, the end icon and the track button
	 * listener; it runs once, on the first getBinding().
	 */
	private static final class BindingInitializer extends Lambda<OrderDetailBinding2> implements Function0<OrderDetailBinding2> {
		private final OrderActivity $this_binding;
		public BindingInitializer(OrderActivity view) {
			super(0);
			this.$this_binding = view;
		}
		@Override
		public OrderDetailBinding2 invoke() {
			OrderDetailBinding2 orderDetailBinding2 = OrderDetailBinding2.inflate($this_binding.getLayoutInflater());
			TitleToolbar toolbar = orderDetailBinding2.toolbar;
			toolbar.setTitle("Order Details");
			toolbar.addEndIcon(2131689541, new OrderBackClickListener($this_binding));
			orderDetailBinding2.trackButton.setOnClickListener(new ClickDispatcher2($this_binding));
			return orderDetailBinding2;
		}
	}
	/**
	 * Observes the order LiveData with the activity as owner, so the value onCreate posts from the
	 * parcel reaches the same observer.
	 */
	private static final class ViewModelInitializer extends Lambda<Unit> implements Function1<OrderViewModel, Unit> {
		private final OrderActivity $this_viewModel;
		public ViewModelInitializer(OrderActivity $receiver) {
			super(1);
			this.$this_viewModel = $receiver;
		}
		@Override
		public Unit invoke(OrderViewModel view) {
			Intrinsics.checkNotNullParameter(view, "$this$obtainViewModel");
			view.getOrder().observe($this_viewModel, new ScreenObserver2($this_viewModel));
			return Unit.INSTANCE;
		}
	}
}
