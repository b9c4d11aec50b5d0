/*
 * Routes observed values to fifteen targets: each constructor stores its argument as target
 * together with a fixed kind number. onChanged switches on kind and casts both target and the
 * incoming value to the types that branch expects. Each branch then writes the value into that
 * target's views, adapters or activity result, covering payment state, the QR countdown, address
 * edits, notification, reply and post lists, the cart and checkout. kind and target are set once
 * at construction, so one observer serves one target for its whole life and instances share no
 * state.
 */
package app.dispatch

import ext.load
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.components.ComponentError
import app.click.ViewClickListener
import app.feed.NavigationSource
import app.feed.ViewHelpers
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.dropin.ui.viewmodel.PreselectedStoredPaymentViewModel
import com.adyen.checkout.qrcode.databinding.QrcodeViewBinding
import app.planet.title.TitleDetailFragment
import app.profile.ProfilePostsFragment
import app.shop.CartFragment
import app.shop.HomeLinkClickListener
import com.adyen.checkout.qrcode.TimerData
import com.lanviza.library.util.ToastHelper
import app.ui.CheckoutCallback
import app.ui.CheckoutViewModel
import app.planet.viewmodel.requireLogin
import app.binding.ConstraintTextsBinding
import com.lanviza.global.bean.user.MessageBean
import app.viewmodel.BannerFragment
import app.viewmodel.ProfileFragment
import app.viewmodel.SelectViewRunnable
import com.adyen.checkout.dropin.ui.DropInActivity
import com.adyen.checkout.qrcode.QRCodeView
import com.adyen.checkout.qrcode.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lanviza.global.bean.Banner
import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.ListResult
import com.lanviza.global.bean.graphql.Cart
import com.lanviza.global.bean.graphql.Checkout
import com.lanviza.global.bean.planet.CommentListBean
import com.lanviza.global.bean.planet.LikeBean
import com.lanviza.global.bean.planet.ListBean
import com.lanviza.global.bean.planet.PlanetEventType
import com.lanviza.global.bean.planet.PlanetListResult
import com.lanviza.global.bean.planet.PlanetListType
import com.lanviza.global.bean.planet.PlanetManagerEvent
import com.lanviza.global.bean.planet.ResultSet
import com.lanviza.global.bean.user.NewUserPostBean
import com.lanviza.global.ui.MainActivity
import com.lanviza.global.ui.info.AddressActivity
import com.lanviza.global.ui.info.AddressEditActivity
import com.lanviza.global.ui.msg.NotificationsActivity
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity
import com.lanviza.global.ui.shop.CheckoutActivity
import com.lanviza.global.ui.user.activity.EditProfileActivity
import adapter.BindingAdapter
import java.util.concurrent.TimeUnit

/*
 * Observer shared by several screens; the constructor used decides which screen
 * the changed value is applied to.
 */
class EventObserver : Observer<Any?> {
    /**
     * Branch selector for onChanged, fixed by the constructor to a value from 0 to 14; 14 is
     * served by the else branch.
     */
    val kind: Int
    /**
     * The screen, view or view model that the branch writes to. It is held as Any and cast back in
     * onChanged, so its runtime type must match the kind set alongside it.
     */
    val target: Any

    /**
     * Each branch casts value to its expected type, so a value of another type throws
     * ClassCastException rather than being skipped. A null value is handled only by kinds 0, 6, 11
     * and 12, which cast to nullable types, and by 13, which ignores the value.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as DropInActivity
                // Null and invalid states are ignored, so a payment call starts only once the
                // component reports a valid state.
                val state = value as PaymentComponentState<*>?
                if (state != null && state.isValid) {
                    activity.requestPaymentsCall(state)
                }
            }
            1 -> {
                val component = target as PreselectedStoredPaymentViewModel
                val error = value as ComponentError
                // The view model stores the error and moves to the failure state only from its
                // waiting state, logging both steps.
                component.componentErrorOccurred(error)
            }
            2 -> {
                val view = target as QRCodeView
                val timer = value as TimerData
                val unit = TimeUnit.MILLISECONDS
                // Splits the remaining time into whole minutes and leftover seconds before
                // formatting. For example, 125000 ms gives 2 minutes and 125 % 60 = 5 seconds.
                val minutes = unit.toMinutes(timer.millisUntilFinished)
                val seconds = unit.toSeconds(timer.millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L)
                val timeLeft = view.resources.getString(R.string.checkout_qr_code_time_left_format, minutes, seconds)
                // The formatted time-left string is nested inside a second timer string. bind is
                // called once per widget and looks up the existing child views of the QRCodeView.
                QrcodeViewBinding.bind(view).textViewTimer.text = view.resources.getString(R.string.checkout_qr_code_timer_text, timeLeft)
                QrcodeViewBinding.bind(view).progressIndicator.progress = timer.progress
            }
            3 -> {
                val activity = target as MainActivity
                val extra = value as BoolExtra<*>
                if (!extra.ok) {
                    // drop the cart and profile pages
                    val fragments = activity.supportFragmentManager.fragments
                        .filter { it is CartFragment || it is ProfileFragment }
                        .takeIf { it.isNotEmpty() }
                    // takeIf turns an empty match into null, so no empty transaction is committed
                    // when neither fragment is attached.
                    if (fragments != null) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        for (fragment in fragments) {
                            transaction.remove(fragment)
                        }
                        transaction.commit()
                    }
                } else {
                    // On success the activity's view model value is cast to CheckoutViewModel and
                    // passed to requireLogin, together with a CheckoutCallback wrapping that same
                    // view model.
                    val viewModel = activity.viewModel.value as CheckoutViewModel
                    viewModel.requireLogin(callback = CheckoutCallback(viewModel))
                }
            }
            4 -> {
                val activity = target as AddressActivity
                val extra = value as BoolExtra<*>
                // A failed delete keeps the row and shows the server's message.
                if (!extra.ok) {
                    ToastHelper.makeText(activity, extra.message ?: "", Toast.LENGTH_SHORT).show()
                    return
                }
                // Removes the row whose id equals the deleted id. indexOfFirst yields -1 when no
                // row matches, and takeIf turns that into null, so removeAt is skipped.
                activity.adapter!!.items.indexOfFirst { it.id == extra.extra }
                    .takeIf { it >= 0 }
                    ?.let { activity.adapter!!.removeAt(it) }
                // When activity.address reports isSelf for the deleted id, the activity records
                // RESULT_OK with an empty Intent. Unlike kind 5, it does not finish.
                if (activity.address?.isSelf(extra.extra as String) == true) {
                    activity.setResult(Activity.RESULT_OK, Intent())
                }
            }
            5 -> {
                val activity = target as AddressEditActivity
                val extra = value as BoolExtra<*>
                // Success records RESULT_OK and closes the editor. Failure keeps it open and shows
                // the message toast, which is empty when message is null.
                if (extra.ok) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    ToastHelper.makeText(activity, extra.message ?: "", Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                val fragment = target as BannerFragment
                // A null or empty banner list hides the button. Otherwise only the first banner
                // supplies the button text and the click handler.
                val list = value as List<*>?
                if (list == null || list.isEmpty()) {
                    fragment.binding.tvButton.visibility = View.GONE
                } else {
                    val textView = fragment.binding.tvButton
                    textView.visibility = View.VISIBLE
                    val banner = list.firstOrNull() as Banner?
                    textView.text = banner?.buttonText
                    textView.setOnClickListener(ViewClickListener(banner, fragment))
                    // Posting places SelectViewRunnable on the view's message queue, so it runs
                    // after the current update instead of immediately.
                    textView.post(SelectViewRunnable(textView, 0))
                }
            }
            7 -> {
                val activity = target as NotificationsActivity
                // Each list state maps to one adapter call. SET_DATA and REFRESH_NO_MORE_DATA
                // replace the items, while APPEND and MORE_NO_MORE_DATA add to them. The two
                // NO_MORE_DATA states also stop further loading on refreshLayout. Any other state
                // is ignored, and a null resultList skips only the adapter call.
                val result = value as PlanetListResult<MessageBean>
                when (result.listState) {
                    PlanetListType.SET_DATA -> {
                        val resultList = result.resultList
                        if (resultList != null) {
                            activity.adapter.setItems(resultList)
                        }
                    }
                    PlanetListType.APPEND -> {
                        val resultList = result.resultList
                        if (resultList != null) {
                            activity.adapter.addItems(resultList)
                        }
                    }
                    PlanetListType.REFRESH_NO_MORE_DATA -> {
                        val resultList = result.resultList
                        if (resultList != null) {
                            activity.adapter.setItems(resultList)
                        }
                        activity.binding.refreshLayout.setNoMoreData(true)
                    }
                    PlanetListType.MORE_NO_MORE_DATA -> {
                        val resultList = result.resultList
                        if (resultList != null) {
                            activity.adapter.addItems(resultList)
                        }
                        activity.binding.refreshLayout.setNoMoreData(true)
                    }
                    // Existing rows are cleared before the empty layout is attached to the
                    // recycler view.
                    PlanetListType.ERROR -> {
                        activity.adapter.clear()
                        val emptyLayout = activity.binding.emptyLayout
                        emptyLayout.setIcon(2131689520)
                        emptyLayout.setText("Empty")
                        emptyLayout.setupWithRecyclerView(activity.binding.recyclerView)
                    }
                    else -> {
                    }
                }
            }
            8 -> {
                val activity = target as PlanetDetailsActivity
                // Only a row currently laid out at bean.position receives its replies; if that
                // position has no view holder, the result is dropped.
                val bean = value as CommentListBean
                val holder =
                    activity.binding.recyclerView.findViewHolderForLayoutPosition(bean.position)
                if (holder != null) {
                    val subList = bean.resultList
                    if (subList != null && subList.isNotEmpty()) {
                        // Looks up the nested RecyclerView inside the row by id and casts its
                        // adapter to the reply adapter. The !! throws if the row has no such view.
                        val subAdapter = holder.itemView.findViewById<RecyclerView>(com.lanviza.global.R.id.recyclerView)!!.adapter as BindingAdapter<ConstraintTextsBinding, ResultSet>
                        // A first page replaces the replies, while a later page is appended to a
                        // copy of the current items; for example, 3 shown plus 2 new gives 5.
                        // Every item in the final list is stamped with bean.pageSize before
                        // setItems.
                        if (bean.isFirst) {
                            for (item in subList) {
                                item.pageSize = bean.pageSize
                            }
                            subAdapter.setItems(subList)
                        } else {
                            val list = ArrayList<ResultSet>()
                            list.addAll(subAdapter.items)
                            list.addAll(subList)
                            for (item in list) {
                                item.pageSize = bean.pageSize
                            }
                            subAdapter.setItems(list)
                        }
                    }
                }
            }
            9 -> {
                val activity = target as TopciDetailsActivity
                // A null list leaves the screen unchanged. An empty list shows a toast and
                // navigates back. Otherwise only the first entry fills the header.
                val result = value as ListResult<*>
                val list = result.list
                if (list != null) {
                    if (list.size == 0) {
                        ToastHelper.makeText(activity, "Topic does not exist", Toast.LENGTH_SHORT).show()
                        activity.onBackPressed()
                    } else {
                        val bean = list[0] as ListBean
                        val binding = activity.getBinding()
                        binding.bottomImage.load(bean.icon)
                        binding.infoText.text = "#${bean.name}"
                        binding.subtitleText.text = bean.description
                        binding.topImage.load(bean.backgroundImage)
                        // The raw view count passes through ViewHelpers.formatCount before the
                        // view suffix is appended.
                        binding.hintText.text = "${ViewHelpers.formatCount(bean.viewCount)} view"
                        // Once header data is shown, the error layout is hidden.
                        binding.errorLayout.setVisibility(View.GONE)
                    }
                }
            }
            10 -> {
                val fragment = target as ProfilePostsFragment
                val bean = value as LikeBean
                val controller = fragment.postAdapter
                if (controller != null) {
                    val adapter = controller.adapter
                    val items = adapter.items
                    val size = items.size
                    // Scans every post and updates each one whose uuid matches the liked resource.
                    // The flag takes bean.isType and the count moves by one; for example, 4
                    // becomes 5 on a like and 3 on an unlike.
                    for (index in 0 until size) {
                        val post = items[index]
                        if (post.uuid == bean.commentResourceID) {
                            post.isThumbUp = bean.isType
                            post.thumbUpCount = if (bean.isType) post.thumbUpCount + 1 else post.thumbUpCount - 1
                            // Broadcasts the new count as a LIKE_POST event on the default
                            // EventBus, so other subscribers holding the same post can update it.
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                PlanetManagerEvent(
                                    PlanetEventType.LIKE_POST,
                                    bean.commentResourceID,
                                    thumbUpCount = post.thumbUpCount
                                )
                            )
                            // On a list opened from USER_ACTIVITY with list type 1, the post is
                            // removed instead of refreshed, and the return ends the scan at that
                            // item.
                            if (fragment.navigationSource() == NavigationSource.USER_ACTIVITY) {
                                val listType = fragment.listType()
                                if (listType != null && listType == 1) {
                                    adapter.removeAt(index)
                                    return
                                }
                            }
                            // Writing the changed post back at its index makes the adapter redraw
                            // that row.
                            adapter.setItem(index, post)
                        }
                    }
                }
            }
            11 -> {
                val fragment = target as CartFragment
                // Each cart line edge is unwrapped to its node, and the !! throws on an edge
                // without a node. A null cart or missing lines yield an empty list.
                val cart = value as Cart?
                val lineItems = cart?.lines?.edges?.map { it.node!! }
                fragment.lineItemAdapter.setItems(lineItems ?: emptyList())
                // The empty check reads the adapter after setItems, so it reflects the list just
                // set. When empty, the content group is hidden and the empty layout offers a Shop
                // Now action through HomeLinkClickListener. The bottom bar background is switched
                // on only when the host is MainActivity.
                if (fragment.lineItemAdapter.items.isEmpty()) {
                    val emptyLayout = fragment.mBinding.emptyLayout
                    emptyLayout.setIcon(2131689487)
                    emptyLayout.setText("You have no items in your bag")
                    emptyLayout.setAction("Shop Now", HomeLinkClickListener(fragment) as (View) -> Unit)
                    fragment.mBinding.contentGroup.visibility = View.GONE
                    (fragment.activity as? MainActivity)?.setBottomBarBackground(true)
                } else {
                    // When there are items, the content is shown and the bottom bar background is
                    // switched off.
                    fragment.mBinding.contentGroup.visibility = View.VISIBLE
                    (fragment.activity as? MainActivity)?.setBottomBarBackground(false)
                }
            }
            12 -> {
                val activity = target as CheckoutActivity
                // A null checkout leaves every field on the screen as it was.
                val checkout = value as Checkout?
                if (checkout != null) {
                    activity.mBinding.shippingAddressLayout.setAddress(checkout.shippingAddress)
                    activity.mBinding.shippingMethodLayout.setup(checkout.availableShippingRates)
                    activity.mBinding.bagLayout.setup(checkout)
                    activity.mBinding.couponLayout.setup(checkout)
                    activity.mBinding.totalText.text = checkout.totalPrice?.priceWithSymbol
                    // The place-order button stays disabled until the checkout has a shipping
                    // address.
                    activity.mBinding.placeOrderButton.isEnabled = checkout.shippingAddress != null
                }
            }
            13 -> {
                val activity = target as EditProfileActivity
                // The value is ignored, so any emission only dismisses the loading indicator.
                activity.dismissLoading()
            }
            else -> {
                // Uses the same list-state mapping as kind 7, but for the title detail feed. The
                // adapter sits behind a nullable controller, so each adapter call is skipped while
                // the controller is null. On ERROR, the empty layout takes its icon and text from
                // fragment.emptyType.
                val fragment = target as TitleDetailFragment
                val result = value as PlanetListResult<NewUserPostBean>
                when (result.listState) {
                    PlanetListType.APPEND -> {
                        val resultList = result.resultList
                        if (resultList != null) {
                            val controller = fragment.adapter
                            if (controller != null) {
                                controller.adapter.addItems(resultList)
                            }
                        }
                    }
                    PlanetListType.ERROR -> {
                        val controller = fragment.adapter
                        if (controller != null) {
                            controller.adapter.clear()
                        }
                        val emptyLayout = fragment.mbinding.emptyLayout
                        emptyLayout.setIcon(fragment.emptyType.imageDrawable)
                        emptyLayout.setText(fragment.emptyType.text)
                        emptyLayout.setupWithRecyclerView(fragment.mbinding.recyclerView)
                    }
                    PlanetListType.REFRESH_NO_MORE_DATA -> {
                        val resultList = result.resultList
                        if (resultList != null) {
                            val controller = fragment.adapter
                            if (controller != null) {
                                controller.adapter.setItems(resultList)
                            }
                        }
                        // The no-more-data flag is set even when the controller is null and no
                        // items were added.
                        fragment.mbinding.refreshLayout.setNoMoreData(true)
                    }
                    PlanetListType.MORE_NO_MORE_DATA -> {
                        val resultList = result.resultList
                        if (resultList != null) {
                            val controller = fragment.adapter
                            if (controller != null) {
                                controller.adapter.addItems(resultList)
                            }
                        }
                        fragment.mbinding.refreshLayout.setNoMoreData(true)
                    }
                    PlanetListType.SET_DATA -> {
                        val resultList = result.resultList
                        if (resultList != null) {
                            val controller = fragment.adapter
                            if (controller != null) {
                                controller.adapter.setItems(resultList)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Each constructor pairs one argument type with one kind. Because the branch casts target back
     * to that type, these pairs must stay in step with the branches of onChanged.
     */
    constructor(activity: DropInActivity) {
        kind = 0
        target = activity
    }

    constructor(view: QRCodeView) {
        kind = 2
        target = view
    }

    constructor(activity: MainActivity) {
        kind = 3
        target = activity
    }

    constructor(activity: AddressActivity) {
        kind = 4
        target = activity
    }

    constructor(activity: AddressEditActivity) {
        kind = 5
        target = activity
    }

    constructor(activity: NotificationsActivity) {
        kind = 7
        target = activity
    }

    constructor(activity: PlanetDetailsActivity) {
        kind = 8
        target = activity
    }

    constructor(activity: TopciDetailsActivity) {
        kind = 9
        target = activity
    }

    constructor(activity: CheckoutActivity) {
        kind = 12
        target = activity
    }

    constructor(activity: EditProfileActivity) {
        kind = 13
        target = activity
    }

    constructor(component: PreselectedStoredPaymentViewModel) {
        kind = 1
        target = component
    }

    constructor(fragment: BannerFragment) {
        kind = 6
        target = fragment
    }

    constructor(fragment: ProfilePostsFragment) {
        kind = 10
        target = fragment
    }

    constructor(fragment: CartFragment) {
        kind = 11
        target = fragment
    }

    constructor(fragment: TitleDetailFragment) {
        // Kind 14 has no explicit branch and is handled by the else branch of onChanged, as any
        // unlisted kind would be.
        kind = 14
        target = fragment
    }
}
