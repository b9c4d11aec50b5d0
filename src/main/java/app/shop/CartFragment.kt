/*
 * Shows the shopping bag as a list of cart line items, with checkout, pull-to-refresh and an empty
 * page. Cart data comes from CartViewModel, whose error, message, loading and cart streams get
 * their observers the first time the view model is read. The fragment pushes that first read into
 * onCreateView by assigning it to the binding. Each resume, refresh call or retry from the empty
 * page starts the refresh layout, and hideLoading stops its spinner. Quantity changes, check
 * toggles and deletions are passed to separate action and listener objects rather than handled
 * here.
 */
package app.shop

import adapter.BaseListAdapter
import adapter.BindingItem
import adapter.HolderData
import app.dispatch.EventObserver
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.LineItemBinding
import app.binding.OrderListBinding
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.Cart
import com.lanviza.global.ui.MainActivity
import com.lanviza.global.ui.shop.ProductActivity
import com.lanviza.library.bean.LogicException
import app.ui.command.ClickHandler
import app.ui2.PlanetLiveData
import common.showError
import common.showNoInternet
import common.requireLogin
import common.ensureLoggedIn
import ext.onSingleClick
import app.feed.EmptyPageType
import app.listener2.ViewEventListener
import retrofit2.HttpException as ApiException
import app.observer.MultiTypeObserver
import app.payment.PaymentObserver
import app.ui.DeepLinkRouter
import app.ui.MainTabFragment
import app.ui.Refreshable
import utils.ScreenUtils

class CartFragment : MainTabFragment(), Refreshable {

    /**
     * Lazy, so the observers are added once per fragment instance, on first access. The cart
     * observers use viewLifecycleOwner, so that first read has to happen while a view lifecycle
     * exists.
     */
    private val cartViewModel by lazy {
        ViewModelProvider(this).get(CartViewModel::class.java).apply {
            errorLiveData.observe(this@CartFragment, ErrorObserver<Any>(this@CartFragment))
            messageLiveData.observe(this@CartFragment, ToastObserver<Any>(this@CartFragment))
            loadingLiveData.observe(this@CartFragment, LoadingObserver<Any>(this@CartFragment))
            cartLiveData.observe(viewLifecycleOwner, EventObserver(this@CartFragment))
            cartLiveData.observe(viewLifecycleOwner, Observer { cart: Cart? ->
                if (cart?.lines?.edges.isNullOrEmpty()) {
                    mBinding.contentGroup.isGone = true
                    mBinding.contentGroup.isGone = true
                }
            })
        }

    }

    /** Told of a finished payment until this fragment is destroyed. */
    private val paymentObserver = PaymentObserver(this)

    /**
     * Both lateinit fields are set in onCreateView. Reading either one before that throws.
     */
    lateinit var lineItemAdapter: BaseListAdapter<Cart.LineItem>

    lateinit var mBinding: OrderListBinding
    fun getViewModel(): CartViewModel = cartViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OrderListBinding.inflate(inflater, container, false)
        mBinding.toolbar.apply {
            setTitle("Bag")
            addStartIcon(R.drawable.icon_message) {
                this@CartFragment.ensureLoggedIn(action = MessageOpenAction(this@CartFragment))
            }

            // The back icon is added only when the host activity is not MainActivity.
            if (activity !is MainActivity) {
                addEndIcon(R.drawable.arrow_back_white_24dp) {
                    activity?.onBackPressed()
                }
            }
        }

        mBinding.refreshLayout.setOnRefreshListener(ViewEventListener(this))

        // Rows are recycled, so each branch sets every view property it uses again. Otherwise
        // state from the last item bound to the row would remain.
        lineItemAdapter = object : BaseListAdapter<Cart.LineItem>() {
            override fun onBindViewHolder(holder: HolderData<Cart.LineItem>, position: Int) {
                super.onBindViewHolder(holder, position)
                val lineBinding = (holder as BindingItem<*, Cart.LineItem>).binding as LineItemBinding
                val item = items[position]
                lineBinding.lineItem = item
                if (item.outOfStock()) {
                    // The price text shows only on the first of a run of out-of-stock rows. For
                    // example, with items [in stock, out, out], row 1 shows it because row 0 is in
                    // stock, and row 2 hides it because row 1 is out.
                    val hasShowOutOfStock = position > 0 && getItem(position - 1).outOfStock()
                    lineBinding.priceText.isVisible = !hasShowOutOfStock
                    lineBinding.checkBox.isEnabled = false
                    lineBinding.checkBox.isGone = true
                    lineBinding.divider.isVisible = true
                    lineBinding.quantityText.isEnabled = false
                    lineBinding.subtitleText.isEnabled = false
                    lineBinding.quantityLayout.isGone = true
                    lineBinding.editText.isVisible = true
                    lineBinding.editText.setText("Out Of Stock")
                } else {
                    lineBinding.priceText.isGone = true
                    lineBinding.checkBox.isEnabled = true
                    lineBinding.checkBox.isVisible = true
                    lineBinding.divider.isVisible = false
                    lineBinding.quantityText.isEnabled = true
                    lineBinding.subtitleText.isEnabled = true
                    // Setting isInvisible to false makes the quantity control visible again on a
                    // recycled row.
                    lineBinding.quantityLayout.isInvisible = false
                    lineBinding.editText.isGone = true

                    if (item.quantityWarning()) {
                        lineBinding.editText.isVisible = true
                        // The count is the merchandise quantity, or 0 when that is null.
                        lineBinding.editText.text = "only ${holder.data?.merchandise?.quantity ?: 0} left in stock"
                    } else {
                        lineBinding.editText.isGone = true
                    }
                    // A shortage forces the box off and disables it, whatever item.checked says.
                    if (item.quantityShortage()) {
                        lineBinding.checkBox.isEnabled = false
                        lineBinding.checkBox.isChecked = false
                    } else {
                        lineBinding.checkBox.isEnabled = true
                        lineBinding.checkBox.isChecked = item.checked
                    }

                    // Each quantity change goes through the login check, and CartLineItemAction
                    // carries the view model, item and new quantity.
                    lineBinding.quantityLayout.setOnQuantityChangedListener { lineItem: Cart.LineItem, quantity: Int ->
                        val viewModel = getViewModel()
                        viewModel.requireLogin(callback = CartLineItemAction(viewModel, lineItem, quantity))
                    }

                    lineBinding.checkBox.setOnCheckedChangeListener(CartCheckedChangeListener(holder, this@CartFragment))
                }
                // Closes the swiped slide view first, then asks for confirmation. "Delete" hands
                // the line item to RemoveLineItemDialogListener. Nothing happens when the holder
                // has no data or the fragment has no context.
                lineBinding.titleText.onSingleClick {
                    lineBinding.slideView.close()
                    holder.data?.let {
                        this@CartFragment.context?.let { context ->
                            val builder = AlertDialog.Builder(context)
                            builder.setTitle(null)
                            builder.setMessage("Are you sure to delete this item?")
                            builder
                                    .setIcon(null as Drawable?)
                                    .setCancelable(true)
                                    .setIcon(0)
                                    .setPositiveButton(
                                            "Delete",
                                            RemoveLineItemDialogListener(this@CartFragment, it)
                                    )
                                    .setNegativeButton(
                                            "Cancel",
                                            DialogTrackingListener()
                                    )
                            builder.create().show()
                        }
                    }
                }

                // Opens the product page only when the line's merchandise has a product.
                lineBinding.rootLayout.onSingleClick {
                    holder.data?.let {
                        it.merchandise.product?.also { product ->
                            ProductActivity.start(requireContext(), product)
                        }
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderData<Cart.LineItem> {
                val travellerBinding = LineItemBinding.inflate(
                        parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        parent,
                        false
                )
                return BindingItem<LineItemBinding, Cart.LineItem>(travellerBinding.root)
            }

        }

        mBinding.recyclerView.run {
            adapter = lineItemAdapter
        }
        // The empty page is tied to the recycler view. Its "Shop Now" action routes through a deep
        // link to home.
        mBinding.emptyLayout.run {
            setIcon(R.drawable.pill_dully_shopping_bag)
            setText("You have no items in your bag")
            setAction("Shop Now") {
                DeepLinkRouter(Uri.parse("pop:/home")).navigate(requireContext())
            }
            setupWithRecyclerView(mBinding.recyclerView)
        }

        // ClickHandler receives the fragment and handles checkout taps.
        mBinding.checkoutButton.setOnClickListener(ClickHandler(this))

        // Posted so it runs after layout, when heights are known. The shadow is made to cover the
        // checkout button plus the subtotal text. For example, with button height 48, subtotal top
        // 12, subtotal height 20 and shadow bottom padding 8, a 50px shadow is under 60, so it
        // becomes 48 + 12 + 20 - 8 = 72.
        mBinding.root.post {
            if (mBinding.shadowView.height < mBinding.checkoutButton.height + mBinding.subtotalText.top) {
                mBinding.shadowView.layoutParams = mBinding.shadowView.layoutParams.apply {
                    height = mBinding.checkoutButton.height + mBinding.subtotalText.top + mBinding.subtotalText.height - mBinding.shadowView.paddingBottom
                }
            }
        }

        mBinding.apply {
            lifecycleOwner = this@CartFragment
            // This is the first read of cartViewModel, so its lazy block attaches all the LiveData
            // observers here.
            orderList = cartViewModel
        }
        // observeForever has no lifecycle owner, so the observer stays registered until onDestroy
        // removes it.
        PlanetLiveData.getBoolLiveData()
                .observeForever(paymentObserver)
        return mBinding.root
    }

    override fun onDestroy() {
        PlanetLiveData.getBoolLiveData().removeObserver(paymentObserver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart each time the fragment resumes.
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Replaces the page with an error view only when there is no cart content to show. A network
     * error shows the no-internet page but still falls through to the parent handler. API and
     * logic errors show the error page and are reported as handled. Any other error, or any error
     * while items are present, goes to the parent only.
     */
    override fun handleError(e: Throwable?): Boolean {
        if (getViewModel().cartLiveData.value?.lines?.edges.isNullOrEmpty()) {
            if (ScreenUtils.isNetworkError(e)) {
                mBinding.emptyLayout.showNoInternet {
                    mBinding.refreshLayout.autoRefresh()
                }
            } else if (e is ApiException || e is LogicException) {
                mBinding.emptyLayout.showError {
                    mBinding.refreshLayout.autoRefresh()
                }
                return true
            }
        }
        return super.handleError(e)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the cart loading page over the container until hideLoading runs.
        showLoading(mBinding.containerLayout, EmptyPageType.CART_FRAGMENT)
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
        PlanetLiveData.getUserMessageLiveData().observe(viewLifecycleOwner, MultiTypeObserver(this))
    }

    override fun refresh() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun hideLoading() {
        super.hideLoading()
        // Also ends the pull-to-refresh spinner that autoRefresh started.
        mBinding.refreshLayout.finishRefresh()
    }

    override fun isVisibleToMain(): Boolean = !mBinding.contentGroup.isVisible

    companion object {
        const val TAG = 0
    }
}
