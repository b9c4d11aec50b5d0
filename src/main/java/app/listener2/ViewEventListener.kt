package app.listener2

import android.content.Intent
import android.text.Editable
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.luck.picture.lib.entity.LocalMedia
import com.lanviza.global.bean.graphql.Address
import com.lanviza.global.bean.graphql.Checkout
import com.lanviza.global.ui.planet.activity.NewPostActivity
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity
import com.lanviza.global.ui.shop.CheckoutActivity
import com.lanviza.global.ui.shop.CollectionActivity
import com.lanviza.global.ui.shop.SearchResultActivity
import app.ui.PlanetFragment
import common.requireLogin
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.lanviza.library.router.RouterResult
import app.shop.CartFragment
import app.shop.RefreshAction
import app.shop.ShippingAddressAction
import app.shop.ShopHomeFragment
import app.feed.UserPostListController

/**
 * Callback shared by several screens; [kind] selects the behaviour applied to [target].
 */
class ViewEventListener private constructor(
    val kind: Int,
    val target: Any
) : TabLayoutMediator.TabConfigurationStrategy, RouterResult.Listener,
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Each constructor fixes kind to 1..17, and every callback casts target by kind, so calling a
     * callback that does not fit the kind throws ClassCastException.
     */
    constructor(b: PlanetFragment) : this(9, b)
    constructor(b: NewPostActivity) : this(10, b)
    constructor(b: PlanetDetailsActivity) : this(11, b)
    constructor(b: UserPostListController) : this(12, b)
    constructor(b: CartFragment) : this(13, b)
    constructor(b: CheckoutActivity) : this(14, b)
    constructor(b: CollectionActivity) : this(15, b)
    constructor(b: SearchResultActivity) : this(16, b)
    constructor(b: ShopHomeFragment) : this(17, b)



    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        (target as PlanetFragment).run {
            // A null adapter or title list leaves the tab text null.
            tab.text = adapter?.titles()?.get(position)
        }
    }



    override fun onRefresh(s: RefreshLayout) {
        // Kinds 13 and 16 are matched; any other kind is treated as ShopHomeFragment (17). The
        // cart reload runs through requireLogin.
        when (kind) {
            13 -> {
                (target as CartFragment).run {
                    getViewModel().requireLogin(callback = RefreshAction(getViewModel()))
                }
            }
            16 -> {
                (target as SearchResultActivity).run {
                    loadProducts(false)
                }
            }
            else -> {
                (target as ShopHomeFragment).run {
                    refresh()
                }
            }
        }
    }


    override fun onLoadMore(s: RefreshLayout) {
        // Kind 11 loads hot posts; any other kind is treated as CollectionActivity (15).
        when (kind) {
            11 -> (target as PlanetDetailsActivity).loadComments(false)
            else -> (target as CollectionActivity).run {
                loadCollection(true)
            }
        }
    }

    override fun onActivityResult(intent: Intent?) {
        when (kind) {
            10 -> {
                (target as NewPostActivity).run {
                    // Both the intent and the "lockimage_resilt" list must be present, or !!
                    // throws; the key must match what the sender wrote.
                    val result = intent!!.getParcelableArrayListExtra<LocalMedia>("lockimage_resilt")!!
                    adapter.addItems(result)
                    val imgAddIcon = binding.ivAddImage
                    val rvContent = binding.recyclerView
                    // Visibility is recomputed only after the adapter holds the new items.
                    updateLayoutVisibility(imgAddIcon, rvContent)
                    updateSendButtonColor()
                }
            }
            12 -> (target as UserPostListController).run {
                listener.login()
            }
            else -> (target as CheckoutActivity).run {
                // address may be null; nothing happens while the checkout has not been loaded.
                val address = intent!!.getParcelableExtra<Address>("address")
                val checkoutViewModel = viewModel
                val checkout = checkoutViewModel.getCheckoutLiveData().value as Checkout?
                if (checkout != null) {
                    checkoutViewModel.requireLogin(callback = ShippingAddressAction(checkoutViewModel, address, checkout))
                }
            }
        }
    }
}
