package app.listener2

import android.content.Intent
import android.text.Editable
import android.view.View
/* Left out: reaches members of library classes that the served versions keep private.
import com.adyen.checkout.bacs.BacsDirectDebitInputView
import com.adyen.checkout.bcmc.BcmcView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.adyen.checkout.giftcard.GiftCardView
*/
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
/* Left out: reaches members of library classes that the served versions keep private.
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PicturePreviewActivity
import com.luck.picture.lib.PictureSelectorActivity
*/
import com.luck.picture.lib.entity.LocalMedia
/* Left out: reaches members of library classes that the served versions keep private.
import com.paypal.pyplcheckout.events.Events
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener
import com.paypal.pyplcheckout.interfaces.Status
*/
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
    /* Left out: reaches members of library classes that the served versions keep private.
    constructor(b: BacsDirectDebitInputView) : this(1, b)
    constructor(b: BcmcView) : this(2, b)
    constructor(b: GiftCardView) : this(3, b)
    constructor(b: PictureExternalPreviewActivity.a_2) : this(4, b)
    constructor(b: PicturePreviewActivity) : this(5, b)
    constructor(b: PictureSelectorActivity) : this(6, b)
    constructor(b: PreviewPagerAdapter) : this(7, b)
    constructor(b: Events) : this(8, b)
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


    /* Left out: reaches members of library classes that the served versions keep private.
    /**
     * Valid only for kind 8, where target is Events.
     */
    override fun onSDKInterceptComplete(status: Status?) {
        MainPaysheetViewModel.q(target as Events, status)
    }

    override fun h(s: Editable) {
        // Kinds other than 1 and 2 fall to the GiftCardView branch; each branch stores the new
        // input and then clears the field error.
        when (kind) {
            1 -> {
                (target as BacsDirectDebitInputView).run {
                    d.accountNumber = s.toString()
                    i()
                    c.h.error = null
                }
            }
            2 -> {
                (target as BcmcView).run {
                    i.b = this.e.date
                    j()
                    f.error = null
                }
            }
            else -> {
                (target as GiftCardView).run {
                    d.giftCardNumber = s.toString()
                    h()
                    (c.e as TextInputLayout).error = null
                }
            }
        }
    }


    override fun onViewTap(
        view: View?,
        x: Float,
        y: Float
    ) {
        // Kind 4 closes the external preview; any other kind is treated as kind 7, and a null
        // callback makes the tap do nothing.
        when (kind) {
            4 -> {
                (target as PictureExternalPreviewActivity.a_2).run {
                    `this$0`.finish()
                    `this$0`.P()
                }
            }
            else -> {
                (target as PreviewPagerAdapter).run {
                    (callback as PicturePreviewActivity?)?.onBackPressed()
                }
            }
        }
    }
    */

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        (target as PlanetFragment).run {
            // A null adapter or title list leaves the tab text null.
            tab.text = adapter?.titles()?.get(position)
        }
    }


    /* Left out: reaches members of library classes that the served versions keep private.
    override fun onComplete(
        data: MutableList<LocalMedia>?,
        page: Int,
        isAppend: Boolean
    ) {
        when (kind) {
            5 -> {
                (target as PicturePreviewActivity).run {
                    // A finishing activity ignores the result. Only appends do work: a non-empty
                    // page is added to R when R exists, and every other append reaches T(). data
                    // must be non-null when appending, or !! throws.
                    if (!isFinishing) {
                        A = isAppend
                        if (isAppend) {
                            if (data!!.size > 0) {
                                val adapter = R
                                if (adapter != null) {
                                    adapter.data.addAll(data)
                                    R.notifyDataSetChanged()
                                    return
                                }
                            }
                            T()
                        }
                    }
                }
            }

            else -> {
                (target as PictureSelectorActivity).run {
                    // A is recorded even while finishing. An empty page clears existing items
                    // before binding, and the list is then scrolled back to the top.
                    A = isAppend
                    if (!isFinishing) {
                        if (0 == data!!.size) {
                            if (V.size() > 0) {
                                V.data.clear()
                            }
                        }
                        V.bindData(data)
                        T.onScrolled(0, 0)
                        T.smoothScrollToPosition(0)
                        A()
                    }
                }
            }
        }
    }

    */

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
