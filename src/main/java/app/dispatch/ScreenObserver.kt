/*
 * Routes LiveData updates to the screen that registered this observer and applies each value to
 * that screen's views or adapters. Each constructor records a numeric kind together with its
 * owning screen. onChanged switches on that kind, casts both the owner and the incoming value to
 * the types expected for it, and hands them to one private handler. The handlers share no state:
 * each one reads or updates only its owner's bindings, adapters or presenter.
 */
package app.dispatch

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.binding.ActionBaseBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.dropin.ui.base.BaseComponentDialogFragment
import com.adyen.checkout.core.log.Logger
import com.adyen.checkout.core.log.LogUtil
import com.lanviza.global.bean.planet.SocialTagBean
import app.planet.title.BannerClickListener
import app.ui.BannerAdapter
import app.planet.title.TitleDetailFragment
import app.profile.ProfilePostsFragment
import app.shop.ShopHomeFragment
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.ResultClickListener
import app.viewmodel.ResetPwdBackClick
import com.adyen.checkout.dropin.R
import com.adyen.checkout.dropin.ui.DropInActivity
import com.lanviza.global.bean.Banner
import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.ListResult
import com.lanviza.global.bean.Version
import com.lanviza.global.bean.graphql.Collection
import com.lanviza.global.bean.planet.LikeBean
import com.lanviza.global.bean.planet.PlanetListResult
import com.lanviza.global.bean.planet.PlanetListType
import com.lanviza.global.bean.user.FollowBean
import com.lanviza.global.bean.user.NewUserPostBean
import app.ui.ImagePagerAdapter
import com.lanviza.global.ui.MainActivity
import com.lanviza.global.ui.info.ResetPwdActivity
import com.lanviza.global.ui.info.SettingActivity
import com.lanviza.global.ui.msg.NotificationsActivity
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity
import com.lanviza.global.ui.user.activity.UserActivity
import com.lanviza.global.view.cycle.FlipHelper

class ScreenObserver : Observer<Any?> {

    /**
     * Selects the handler in onChanged. Only the constructors assign it, using 0, 1 and 3 through
     * 11, so the else branch is reached only for 11.
     */
    val kind: Int
    /**
     * Holds the screen given to the constructor. onChanged casts it back to the type that matches
     * kind.
     */
    val owner: Any

    constructor(b: BaseComponentDialogFragment) {
        kind = 1
        owner = b
    }

    constructor(b: DropInActivity) {
        kind = 0
        owner = b
    }

    constructor(b: MainActivity) {
        kind = 3
        owner = b
    }

    constructor(b: ResetPwdActivity) {
        kind = 4
        owner = b
    }

    constructor(b: SettingActivity) {
        kind = 5
        owner = b
    }

    constructor(b: NotificationsActivity) {
        kind = 6
        owner = b
    }

    constructor(b: TopciDetailsActivity) {
        kind = 7
        owner = b
    }

    constructor(b: TitleDetailFragment) {
        kind = 8
        owner = b
    }

    constructor(b: ShopHomeFragment) {
        kind = 9
        owner = b
    }

    constructor(b: UserActivity) {
        kind = 10
        owner = b
    }

    constructor(b: ProfilePostsFragment) {
        kind = 11
        owner = b
    }

    @Suppress("LongMethod", "ComplexMethod", "UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // The casts are unchecked. A value of another type throws ClassCastException. Kinds 0, 1,
        // 3 and 8 accept null, while the remaining kinds cast to non-null types and throw on null.
        when (kind) {
            0 -> dropin(owner as DropInActivity, value as ComponentError?)
            1 -> payment(owner as BaseComponentDialogFragment, value as ComponentError?)
            3 -> handleVersionUpgrade(owner as MainActivity, value as Version?)
            4 -> handleResetResult(owner as ResetPwdActivity, value as BoolExtra<*>)
            5 -> handleFetchResult(owner as SettingActivity)
            6 -> handleFollowResult(owner as NotificationsActivity, value as FollowBean)
            7 -> handleDetailsResult(owner as TopciDetailsActivity, value as PlanetListResult<NewUserPostBean>)
            8 -> handleTitleResult(owner as TitleDetailFragment, value as List<Banner>?)
            9 -> handleShopResult(owner as ShopHomeFragment, value as List<Collection>)
            10 -> handleUserInfo(owner as UserActivity, value as ListResult<SocialTagBean>)
            else -> handleLikeResult(owner as ProfilePostsFragment, value as LikeBean)
        }
    }

    /**
     * A null error is ignored, so nothing happens when the observed value is cleared.
     */
    private fun payment(a: BaseComponentDialogFragment, g: ComponentError?) {
        if (g != null) {
            a.handleError(g)
        }
    }

    /**
     * The dialog is reopened even when g is null, because the message is read with a safe call and
     * only the log text changes.
     */
    private fun dropin(b: DropInActivity, g: ComponentError?) {
        val v1 = LogUtil.getTag()
        Logger.e(v1, "GooglePay error - ${g?.errorMessage}")
        b.showPaymentMethodsDialog()
    }

    private fun handleVersionUpgrade(b: MainActivity, version: Version?) {
        // The work runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // checkUpgrade receives the raw continuation: if it returns COROUTINE_SUSPENDED, the
        // coroutine waits until that continuation is resumed.
        b.lifecycleScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { MainActivity.checkUpgrade(b, version, it) }
        }
    }

    private fun handleResetResult(b: ResetPwdActivity, extra: BoolExtra<*>) {
        // On failure the form stays in place and the message is shown as the input field's error.
        if (extra.ok) {
            // The result layout replaces the form the first time a reset succeeds
            if (b.actionBinding == null) {
                val binding = DataBindingUtil.inflate<ActionBaseBinding>(b.layoutInflater, com.lanviza.global.R.layout.activity_reset_pwd_result, null, false)
                binding.toolbar.addEndIcon(2131689543, ResetPwdBackClick(b))
                binding.actionButton.setOnClickListener(ClickDispatcher(b))
                binding.titleText.setOnClickListener(ResultClickListener(b))
                b.actionBinding = binding
                b.setContentView(binding.root)
            }
            // The entered email is read from the view model at the moment the result arrives.
            val email = b.viewModel.textLiveData.value
            val tipText = b.actionBinding!!.subtitleText
            val builder = SpannableStringBuilder()
            builder.append("A link to reset your password has been sent to")
            builder.append('\n')
            val span = StyleSpan(Typeface.BOLD)
            // The start offset is taken after the fixed text and newline. The text is 46
            // characters, so with the newline a 10-character email spans offsets 47 to 57 and only
            // that part is bold.
            val length = builder.length
            builder.append(email)
            builder.setSpan(span, length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // An immutable copy is set, so later edits to builder do not reach the view.
            tipText.text = SpannedString(builder)
        } else {
            b.binding.inputField.error = extra.message
        }
    }

    private fun handleFetchResult(b: SettingActivity) {
        b.refreshSwitch()
    }

    /**
     * bean.position must be a valid index into the adapter's current items, otherwise the lookup
     * throws.
     */
    private fun handleFollowResult(b: NotificationsActivity, bean: FollowBean) {
        val message = b.adapter.items[bean.position]
        message.currentIsFollow = bean.isType
        b.adapter.setItem(bean.position, message)
    }

    private fun handleDetailsResult(b: TopciDetailsActivity, result: PlanetListResult<NewUserPostBean>) {
        // The NO_MORE_DATA states mark the refresh layout as exhausted even when resultList or the
        // adapter is null. APPEND and SET_DATA only change the list. States not listed are
        // ignored.
        when (result.listState) {
            PlanetListType.REFRESH_NO_MORE_DATA -> {
                val resultList = result.resultList
                if (resultList != null) {
                    val controller = b.adapter
                    if (controller != null) {
                        controller.adapter.setItems(resultList)
                    }
                }
                b.getBinding().refreshLayout.setNoMoreData(true)
            }
            PlanetListType.MORE_NO_MORE_DATA -> {
                val resultList = result.resultList
                if (resultList != null) {
                    val controller = b.adapter
                    if (controller != null) {
                        controller.adapter.addItems(resultList)
                    }
                }
                b.getBinding().refreshLayout.setNoMoreData(true)
            }
            // The list is emptied before the empty layout is attached to the recycler view, so the
            // empty state is what remains visible.
            PlanetListType.ERROR -> {
                val controller = b.adapter
                if (controller != null) {
                    controller.adapter.clear()
                }
                val emptyLayout = b.getBinding().emptyLayout
                emptyLayout.setIcon(2131689490)
                emptyLayout.setText("Empty")
                emptyLayout.setupWithRecyclerView(b.getBinding().recyclerView)
            }
            PlanetListType.APPEND -> {
                // Returning here leaves onChanged entirely, which has the same effect as skipping
                // this branch.
                val resultList = result.resultList ?: return
                val controller = b.adapter ?: return
                controller.adapter.addItems(resultList)
            }
            PlanetListType.SET_DATA -> {
                val resultList = result.resultList ?: return
                val controller = b.adapter ?: return
                controller.adapter.setItems(resultList)
            }
            else -> {
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleTitleResult(b: TitleDetailFragment, list: List<Banner>?) {
        val binding = b.mbinding
        // Null and empty lists are treated the same way: both the banner and its indicator are
        // hidden.
        if (list != null && !list.isEmpty()) {
            binding.banner.setVisibility(View.VISIBLE)
            // The adapter, click listener, indicator and FlipHelper are set up only for the first
            // non-empty list. Later lists go to the else branch, which replaces the data but does
            // not recompute indicator visibility.
            if (binding.banner.adapter == null) {
                val adapter = ShopHomeFragment.BannerAdapter() as ImagePagerAdapter<Banner>
                adapter.itemClickListener = BannerClickListener(b)
                binding.banner.adapter = adapter
                // An indicator is shown only when there is more than one banner to page through.
                if (list.size > 1) {
                    binding.indicator.setVisibility(View.VISIBLE)
                    binding.indicator.setupViewPager(binding.banner)
                } else {
                    binding.indicator.setVisibility(View.GONE)
                }
                // FlipHelper is given the fragment's lifecycle and the banner pager.
                FlipHelper(b.lifecycle, binding.banner, 5000L).enabled = true
                adapter.setData(list)
            } else {
                (binding.banner.adapter as ImagePagerAdapter<Banner>).setData(list)
            }
        } else {
            binding.banner.setVisibility(View.GONE)
            binding.indicator.setVisibility(View.GONE)
        }
    }

    private fun handleShopResult(b: ShopHomeFragment, list: List<Collection>) {
        val pagerAdapter = b.collectionAdapter
        val collections = pagerAdapter.collections
        // Clearing and then adding all items replaces the contents of the adapter's existing list
        // rather than assigning a new one.
        collections.clear()
        collections.addAll(list)
        pagerAdapter.itemIds.clear()
        // Item ids follow the collections so pages are rebuilt when their content changes
        pagerAdapter.itemIds.addAll(pagerAdapter.collections.map { it.hashCode().toLong() })
        // A full data-set change is signalled because any number of pages may have been added,
        // removed or reordered.
        pagerAdapter.notifyDataSetChanged()
    }

    private fun handleUserInfo(b: UserActivity, result: ListResult<SocialTagBean>) {
        val list = result.list
        // A null tag list leaves the presenter untouched and not shown.
        if (list != null) {
            b.presenter.setTags(list)
            b.presenter.show()
        }
    }

    /**
     * When postAdapter is null the like result is dropped.
     */
    private fun handleLikeResult(b: ProfilePostsFragment, bean: LikeBean) {
        val controller = b.postAdapter
        if (controller != null) {
            val adapter = controller.adapter
            val items = adapter.items
            val size = items.size
            // Every post whose uuid matches is updated, not just the first match.
            for (i in 0 until size) {
                val post = items[i] as NewUserPostBean
                if (post.uuid == bean.commentResourceID) {
                    post.isThumbUp = bean.isType
                    // The count moves one step in the direction of the new state: a post with 5
                    // likes becomes 6 when isType is true and 4 when it is false.
                    post.thumbUpCount = if (bean.isType) post.thumbUpCount + 1 else post.thumbUpCount - 1
                    adapter.setItem(i, post)
                }
            }
        }
    }
}
