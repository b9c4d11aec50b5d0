/*
 * Shows the user's shipping or billing addresses in a refreshable list and either hands a picked
 * address back to the caller or opens the editor for it. The binding sets up the toolbar, refresh
 * listener, adapter, divider and add button. onCreate reads the launch extras into mode, address
 * and addressType, adjusts the labels, and starts a refresh. The view model is created lazily and,
 * on first access, registers the activity's observers for errors, messages, loading, the address
 * page and string results.
 */
package com.lanviza.global.ui.info

import adapter.BaseListAdapter
import adapter.BindingItem
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.ClickDispatcher2 as AddAddressClickListener
import com.lanviza.global.bean.graphql.Address
import com.lanviza.global.bean.graphql.SameAsShippingAddress
import com.lanviza.global.ui.BaseActivity
import app.binding.AddressItemBinding
import app.binding.ProductListBinding
import app.binding.RootOnlyBinding
import app.decor.DividerItemDecoration
import app.dispatch.EventObserver
import app.observer.MultiTypeObserver
import app.camera.CallbackDispatcher2
import app.listener2.CallbackDispatcher
import com.lanviza.library.router.ActivityRouter
import com.lanviza.library.router.RouterProvider
import app.viewmodel.AddressListViewModel
import app.viewmodel.SetAddressResultLambda

class AddressActivity : BaseActivity() {

    /**
     * Created on first access, which is the setContentView call in onCreate, so the title and
     * button text set there overwrite the defaults given here.
     */
    val binding by lazy {
        ProductListBinding.inflate(layoutInflater).apply {

            toolbar.setTitle("My Address")
            // Each click on the end icon is passed to a new AddressFinishListener bound to this
            // activity.
            toolbar.addEndIcon(2131689541) { AddressFinishListener(this@AddressActivity).invoke(it) }

            refreshLayout.setOnRefreshListener(CallbackDispatcher2(this@AddressActivity))
            adapter = AddressListAdapter(this@AddressActivity)
            recyclerView.adapter = adapter

            run {
                // 12 dp converted to pixels and truncated: at density 2.0 the margin is 24 px, at
                // 2.625 it is 31 px.
                val margin = (12 * this@AddressActivity.resources.displayMetrics.density).toInt()
                recyclerView.addItemDecoration(DividerItemDecoration(1, margin))
            }

            actionButton.setOnClickListener(AddAddressClickListener(this@AddressActivity))
        }
    }

    /**
     * Held as a Lazy rather than a delegate, so Java code reads it through getViewModel. The
     * observers below are registered once, on the first value read, with this activity as
     * lifecycle owner.
     */
    @JvmField val viewModel = lazy {
        ViewModelProvider(this).get(AddressListViewModel::class.java).apply {
            errorLiveData.observe(this@AddressActivity, ActivityErrorObserver<Any>(this@AddressActivity))
            messageLiveData.observe(this@AddressActivity, ActivityMessageObserver<Any>(this@AddressActivity))
            loadingLiveData.observe(this@AddressActivity, ActivityLoadingObserver<Any>(this@AddressActivity))
            getAddressPage().observe(this@AddressActivity, MultiTypeObserver(this@AddressActivity))
            getStringResultLiveData().observe(this@AddressActivity, EventObserver(this@AddressActivity))
        }
    }

    /**
     * 1 means the list is opened to pick an address for the caller; 0, the default, opens the
     * editor on tap with deletion allowed.
     */
    @JvmField var mode = 0

    @JvmField var address: Address? = null

    /**
     * 1 switches the title and add button to billing wording; any other value keeps the shipping
     * wording.
     */
    @JvmField var addressType = 0

    /** Java callers' accessor (CallbackDispatcher). */
    fun getViewModel(): AddressListViewModel = viewModel.value

    @JvmField var adapter: BaseListAdapter<Address>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        mode = intent.getIntExtra("mode", defaultMode)
        address = intent.getParcelableExtra("address")

        addressType = intent.getIntExtra("type", 0)
        if (addressType == 1) {
            binding.toolbar.setTitle("Billing Address")
            binding.actionButton.setText("+ ADD A BILLING ADDRESS")
        } else {
            binding.toolbar.setTitle("My Address")
            binding.actionButton.setText("+ Add a shipping address")
        }

        // Triggers the refresh layout on entry, so the listener set in binding runs without a pull
        // from the user.
        binding.refreshLayout.autoRefresh()
    }

    open class AddressAdapter : BaseListAdapter<Address>() {

        /**
         * Rows holding a SameAsShippingAddress get type 2 and every other address gets type 1, so
         * the first is drawn with a bare root layout.
         */
        override fun getItemViewType(position: Int): Int {
            val data = items[position]
            return if (data is SameAsShippingAddress) 2 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingItem<*, Address> {
            if (viewType == 2) {
                val binding = RootOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BindingItem<RootOnlyBinding, Address>(binding.root)
            }
            val binding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingItem<AddressItemBinding, Address>(binding.root)
        }
    }

    /**
     * Both finish calls run, so whichever of refresh or load more was in progress stops its
     * indicator when loading ends.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    companion object {
        private const val defaultMode = 0
        const val initialIndex = 0

        /**
         * In mode 1, a SameAsShippingAddress returns RESULT_OK with an empty Intent. Any other
         * address goes through checkSupportCountry with a SetAddressResultLambda holding the
         * activity and the address, and finish is called right after that call returns. In any
         * other mode the tapped address opens the editor.
         */
        fun handleResult(activity: AddressActivity, address: Address) {
            if (activity.mode == 1) {
                if (address is SameAsShippingAddress) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                } else {
                    address.checkSupportCountry(true, SetAddressResultLambda(activity, address))
                    activity.finish()
                }
            } else {
                activity.openEditor(address)
            }
        }
    }

    /** The add button's entry (ClickDispatcher2 kind 4): opens the editor, empty for null. */
    fun editAddress(address: Address?) = openEditor(address)

    private fun openEditor(address: Address?) {
        // delete is true only in mode 0; in mode 1, reached through the add button, it is false.
        val action = if (mode == 0) true else false
        val router = (RouterProvider.get(this@AddressActivity) as ActivityRouter).apply {
            putExtra("address", address)
            putExtra("delete", action)
        }
        // Request code 1. If the router has a result holder after the launch, a CallbackDispatcher
        // on this activity becomes its listener; otherwise nothing here receives the editor's
        // outcome.
        router.startActivity(AddressEditActivity::class.java, 1)
        router.result?.let {
            it.listener = CallbackDispatcher(this)
        }

    }

    /**
     * Finishes without setting a result, so a caller in mode 1 gets RESULT_CANCELED unless a
     * result was set earlier.
     */
    override fun onBackPressed() {
        finish()
    }

}
