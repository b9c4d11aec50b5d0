/*
 * Lists the user's orders with pull-to-refresh and load-more, backed by OrderViewModel. The lazy
 * binding builds the toolbar, refresh listeners, order adapter and empty state on first access in
 * onCreate, and autoRefresh then starts the first load. loadOrders runs LoadOrdersCoroutine in the
 * view model's scope, whose LiveData feeds toasts, loading state and the order list back through
 * observers registered when viewModel is first touched; dismissLoading closes both refresh
 * indicators. LineItemAdapter draws the product thumbnails of one order.
 */
package com.lanviza.global.ui.shop

import ext.load
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelImageBaseBinding
import app.binding.ListToolbarBinding
import app.binding.TextRecyclerBinding
import app.camera.CallbackDispatcher2
import com.lanviza.global.App
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.Order
import com.lanviza.global.ui.BaseActivity
import app.decor.DividerItemDecoration
import app.listener2.CallbackDispatcher
import app.observer.MultiTypeObserver
import adapter.BindingAdapter
import adapter.BindingItem
import com.lanviza.library.router.ActivityRouter
import com.lanviza.library.router.RouterProvider
import app.shop.OrderViewModel
import app.shop.LoadOrdersCoroutine

class OrderListActivity : BaseActivity() {
    /**
     * Assigned inside the binding lazy block, so it must not be read before binding is first
     * accessed.
     */
    lateinit var orderAdapter: BindingAdapter<TextRecyclerBinding, Order>
    val binding: ListToolbarBinding by lazy {
        ListToolbarBinding.inflate(layoutInflater).apply {
            toolbar.setTitle("My Orders")
            toolbar.addEndIcon(
                R.drawable.icon_back_white,
                OrderListBackClickListener(this@OrderListActivity)
            )
            // Refresh and load-more each get their own dispatcher bound to this activity.
            refreshLayout.setOnRefreshListener(CallbackDispatcher(this@OrderListActivity))
            refreshLayout.setOnLoadMoreListener(CallbackDispatcher2(this@OrderListActivity))
            orderAdapter = BindingAdapter(
                layoutId = R.layout.item_order_list,
                bind = OrderItemBinder(this@OrderListActivity)
            )
            recyclerView.adapter = orderAdapter
            val decoration = DividerItemDecoration(
                LinearLayout.VERTICAL,
                (12 * this@OrderListActivity.resources.displayMetrics.density).toInt()
            )
            recyclerView.addItemDecoration(decoration)
            emptyLayout.setIcon(R.drawable.icon_empty_shop)
            emptyLayout.setText("You have no orders")
            // The empty layout is tied to the recycler view and carries the icon and text set just
            // above.
            emptyLayout.setupWithRecyclerView(recyclerView)
        }
    }

    /**
     * Observers are attached only on first access of this property, so LiveData emissions reach
     * the screen once something touches viewModel, such as loadOrders.
     */
    private val viewModel: OrderViewModel by lazy {
        ViewModelProvider(this).get(OrderViewModel::class.java).apply {
            errorLiveData.observe(this@OrderListActivity, ErrorToastObserverFour(this@OrderListActivity))
            messageLiveData.observe(this@OrderListActivity, TextToastObserverFour(this@OrderListActivity))
            loadingLiveData.observe(this@OrderListActivity, LoadingObserverFour(this@OrderListActivity))
            getOrders().observe(this@OrderListActivity, MultiTypeObserver(this@OrderListActivity))
        }
    }

    fun loadOrders(refresh: Boolean) {
        // refresh is passed unchanged to the coroutine along with the view model.
        viewModel.launchScoped { LoadOrdersCoroutine(refresh, viewModel)() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The first load goes through the refresh layout rather than a direct loadOrders call.
        binding.refreshLayout.autoRefresh()
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Both indicators are closed because a loading cycle may have started from either
        // pull-to-refresh or load-more.
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    companion object {
        @JvmStatic
        fun navigateToOrder(activity: OrderListActivity, order: Order) {
            // The router is cast to ActivityRouter; the order travels under the "order" extra key.
            val navigator = RouterProvider.get(activity) as ActivityRouter
            navigator.putExtra("order", order)
            navigator.startActivity(OrderActivity::class.java, -1)
        }
    }

    class LineItemAdapter(
        val lineItems: List<Order.LineItem>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One third of the screen width in pixels, read from the application resources once on
         * first bind.
         */
        private val thumbWidth by lazy {
            App.instance.resources.displayMetrics.widthPixels / 3
        }
        var onItemClickListener: ((View) -> Unit)? = null
        /**
         * Fixed at construction: true for zero or one line item, so a list with 2 items hides
         * every label.
         */
        var singleItem = lineItems.size <= 1


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
            val binding = LabelImageBaseBinding.inflate(inflater, parent, false)
            return BindingItem<LabelImageBaseBinding, Order.LineItem>(binding.root)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Unchecked cast; it matches because onCreateViewHolder returns only this holder type.
            val itemCell = holder as BindingItem<LabelImageBaseBinding, Order.LineItem>
            val lineItem = lineItems[position]
            // Items without a variant get the default image instead of a loaded thumbnail.
            if (lineItem.variant != null) {
                itemCell.binding.icon.load(lineItem.variant?.image?.getThumb(thumbWidth), R.drawable.placeholder_product)
            } else {
                itemCell.binding.icon.setImageResource(R.drawable.default_image)
            }
            itemCell.binding.label.text = lineItem.title
            itemCell.binding.label.visibility = if (singleItem) View.VISIBLE else View.GONE
            itemCell.binding.root.apply {
                // With no listener set, null is passed and any earlier click listener on the
                // recycled view is cleared.
                setOnClickListener(onItemClickListener?.let { View.OnClickListener(it) })
            }
        }

        override fun getItemCount(): Int {
            return lineItems.size
        }
    }


}
