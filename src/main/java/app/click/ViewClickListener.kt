/*
 * Routes clicks from many unrelated views through a single View.OnClickListener. Each public
 * constructor stores a fixed type code with a target and an argument, and onClick switches on that
 * code, casts the two values back to the types that constructor took, and runs the matching
 * action. The actions open screens, invoke callbacks, dismiss dialogs, edit a media preview list,
 * toggle tag selection and share links. Most branches end by reporting the click to the Sensors
 * Data auto-tracking helper. Instances share no state; each holds only the three values set at
 * construction.
 */
package app.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.binding.PreviewBaseBinding
import app.binding.SearchBarBinding
import app.binding.SettingsBinding
import app.feed.UserPostListController
import app.shop.ShopHomeFragment
import app.viewmodel.BannerFragment
import app.viewmodel.ProfileFragment
import app.ui.dialog2.ActionDialog
import app.ui.dialog2.CommentDialog
import app.ui.dialog2.ConfirmDialog
import app.ui.dialog2.OptionDialog
import app.ui.dialog2.ShareBaseDialog
import app.ui.dialog2.SocialTagDialog
import app.ui.dialog2.TextInputDialog
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.lanviza.library.util.ToastHelper
import com.lanviza.global.R
import com.lanviza.global.bean.Banner
import com.lanviza.global.bean.graphql.Collection
import com.lanviza.global.bean.graphql.Order
import com.lanviza.global.bean.graphql.Product
import com.lanviza.global.bean.graphql.ProductVariant
import com.lanviza.global.bean.planet.CommentBean
import com.lanviza.global.bean.planet.ListBean
import com.lanviza.global.bean.planet.PostInfoBean
import com.lanviza.global.bean.planet.ShareBean
import com.lanviza.global.bean.planet.SocialTagBean
import com.lanviza.global.bean.planet.Userinfo
import com.lanviza.global.bean.user.ToUserBean
import com.lanviza.global.ui.planet.activity.LookImageActivity
import com.lanviza.global.ui.planet.activity.NewPostActivity
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity
import com.lanviza.global.ui.shop.CollectionActivity
import com.lanviza.global.ui.shop.CollectionCardLayout
import com.lanviza.global.ui.shop.CollectionGridCardLayout
import com.lanviza.global.ui.shop.OrderListActivity
import com.lanviza.global.ui.shop.OrderProductLayout
import com.lanviza.global.ui.shop.ProductActivity
import com.lanviza.global.ui.user.activity.UserActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import appcontext.AppContextHolder
import org.json.JSONObject
import adapter.BindingItem
import app.listener2.ViewEventListener
import com.lanviza.library.router.ActivityRouter
import com.lanviza.library.router.RouterProvider

/**
 * Click listener shared by many views; [type] selects which action runs on click.
 */
class ViewClickListener : View.OnClickListener {
    /**
     * Selects the onClick branch; only the public constructors set it, so it is always one of 4
     * through 29.
     */
    private val type: Int
    /**
     * Held as Any? and cast back in onClick to the type that the constructor for the same code
     * accepted, so the public constructors cannot produce a mismatched cast.
     */
    private val target: Any?
    private val argument: Any?

    private constructor(type: Int, target: Any?, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
    }

    /**
     * Kotlin picks an overload from the static parameter types at the call site, so each
     * constructor here has a distinct pair of parameter types. The targets of codes 4, 8, 27 and
     * 28, and the argument of code 25, may be null, and onClick checks them before use.
     */
    constructor(target: Collection?, argument: ShopHomeFragment) : this(4, target, argument)
    constructor(target: (() -> Unit), argument: Banner) : this(5, target, argument)
    constructor(target: SettingsBinding, argument: ProfileFragment) : this(6, target, argument)
    constructor(target: Banner, argument: ProfileFragment) : this(7, target, argument)
    constructor(target: Banner?, argument: BannerFragment) : this(8, target, argument)
    constructor(target: LookImageActivity, argument: PreviewBaseBinding) : this(9, target, argument)
    constructor(target: SearchBarBinding, argument: NewPostActivity) : this(10, target, argument)
    constructor(target: NewPostActivity, argument: BindingItem<*, *>) : this(11, target, argument)
    constructor(target: PlanetDetailsActivity, argument: PostInfoBean) : this(12, target, argument)
    constructor(target: PlanetDetailsActivity, argument: Userinfo) : this(13, target, argument)
    constructor(target: ((Int) -> Unit), argument: ConfirmDialog) : this(14, target, argument)
    constructor(target: (() -> Unit), argument: TextInputDialog) : this(15, target, argument)
    constructor(target: (() -> Unit), argument: OptionDialog) : this(16, target, argument)
    constructor(target: OptionDialog, argument: ((String, Int, Int) -> Unit)) : this(17, target, argument)
    constructor(target: ActionDialog, argument: (() -> Unit)) : this(18, target, argument)
    constructor(target: ShareBaseDialog, argument: ShareBean) : this(19, target, argument)
    constructor(target: CommentDialog, argument: ((CommentBean) -> Unit)) : this(20, target, argument)
    constructor(target: SocialTagDialog, argument: ((SocialTagBean) -> Unit)) : this(21, target, argument)
    constructor(target: TextView, argument: SocialTagDialog) : this(22, target, argument)
    constructor(target: ListBean, argument: UserPostListController) : this(23, target, argument)
    constructor(target: BindingItem<*, *>, argument: CollectionActivity) : this(24, target, argument)
    constructor(target: CollectionCardLayout, argument: Product?) : this(25, target, argument)
    constructor(target: BindingItem<*, *>, argument: CollectionGridCardLayout) : this(26, target, argument)
    constructor(target: Order?, argument: OrderListActivity) : this(27, target, argument)
    constructor(target: ProductVariant?, argument: OrderProductLayout) : this(28, target, argument)
    constructor(target: Order.Track, argument: LinearLayout) : this(29, target, argument)

    /**
     * Exactly one branch runs per click. Branches 7, 8 and 12 never call trackViewOnClick; every
     * other branch calls it once on each path, including the early return in branch 20.
     */
    override fun onClick(v: View?) {
        when (type) {
            4 -> {
                val collection = target as Collection?
                val fragment = argument as ShopHomeFragment
                // A null collection only skips navigation; the click is still tracked.
                if (collection != null) {
                    CollectionActivity.start(fragment.requireContext(), collection)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            5 -> {
                val block = target as (() -> Unit)
                val splash = argument as Banner
                // The caller's block runs first, then the start-page skip event is recorded with
                // the banner id under ad_id.
                block.invoke()
                val jSONObject = JSONObject()
                jSONObject.put("ad_id", splash.id)
                SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppStartPageSkipClick", jSONObject)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            6 -> {
                val binding = target as SettingsBinding
                val fragment = argument as ProfileFragment
                // Navigation needs a non-null gid. A missing view model, user value or gid leaves
                // only the tracking call. The remaining profile fields go into a ToUserBean that
                // is passed with the gid.
                val user = binding.viewModel?.user?.value
                user?.gid?.let { gid ->
                    UserActivity.start(fragment.requireActivity(), gid, ToUserBean(user.avatar, user.nickname, user.bio, user.likes,
                            user.following, user.followers))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            7 -> {
                val banner = target as Banner
                val fragment = argument as ProfileFragment
                val url = banner.url
                // A null url does nothing; unlike most branches, this one and branch 8 record no
                // click tracking.
                url?.jump(fragment.requireContext())
            }
            8 -> {
                val banner = target as Banner?
                val fragment = argument as BannerFragment
                // Both a null banner and a null url leave the click with no effect.
                if (banner != null) {
                    val url = banner.url
                    url?.jump(fragment.requireContext())
                }
            }
            9 -> {
                val activity = target as LookImageActivity
                val binding = argument as PreviewBaseBinding
                val images = activity.getPresenter().media
                val adapter = activity.getPresenter()
                val position = activity.position
                // Removes the entry at the activity's current position only when itemCount exceeds
                // that position, so an out-of-range position skips removal instead of throwing.
                if (adapter.itemCount() > position) {
                    adapter.media.removeAt(position)
                }
                // With an empty media list the preview closes. Otherwise the data is refreshed and
                // the subtitle shows the pager's current item, counted from 1, over the remaining
                // count; for example, currentItem 0 with two items left gives 1/2.
                if (images.size == 0) {
                    activity.finish()
                } else {
                    activity.getPresenter().notifyDataSetChanged()
                    binding.subtitleText.text = "${binding.previewPager.currentItem + 1}/${activity.getPresenter().media.size}"
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            10 -> {
                val binding = target as SearchBarBinding
                val activity = argument as NewPostActivity
                // Clears the chosen topic: hides the clear icon, restores the placeholder title
                // and sets selectedChannel to null.
                binding.clearIcon.visibility = View.GONE
                binding.titleText.text = "Select Topic"
                activity.selectedChannel = null
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            11 -> {
                val activity = target as NewPostActivity
                val holder = argument as BindingItem<*, *>
                // Opens LookImageActivity with request code 1 over the adapter's full item list at
                // the tapped holder's layoutPosition. The key_isdel and key_issave extras enable
                // deletion and disable saving.
                val list = activity.adapter.items
                val layoutPosition = holder.layoutPosition
                val router = RouterProvider.get(activity) as ActivityRouter
                router.putExtra("key_list", list)
                router.putExtra("key_position", layoutPosition)
                router.putExtra("key_isdel", true)
                router.putExtra("key_issave", false)
                router.startActivity(LookImageActivity::class.java, 1)
                // The result listener is attached after startActivity, to whatever router.result
                // holds at that moment; when it is null, no listener is set.
                val resultListener = ViewEventListener(activity)
                router.result?.listener = resultListener
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            12 -> {
                val activity = target as PlanetDetailsActivity
                val post = argument as PostInfoBean
                // Counts are passed as strings. This branch differs from branch 13 only in its
                // source bean and in not tracking the click.
                activity.openUserPage(post.gid, post.avatar, post.nickname, post.autograph,
                        post.thumbUp.toString(), post.following.toString(), post.follower.toString())
            }
            13 -> {
                val activity = target as PlanetDetailsActivity
                val userinfo = argument as Userinfo
                activity.openUserPage(userinfo.gid, userinfo.avatar, userinfo.nickname, userinfo.autograph,
                        userinfo.thumbUp.toString(), userinfo.following.toString(), userinfo.follower.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            14 -> {
                val delListener = target as ((Int) -> Unit)
                val dialog = argument as ConfirmDialog
                // The callback receives the dialog's selected index before the dialog is
                // dismissed.
                delListener(dialog.selectedIndex)
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            15 -> {
                val delListener = target as (() -> Unit)
                val dialog = argument as TextInputDialog
                // The callback runs before dismiss, as in branches 14 and 16; branch 18 uses the
                // opposite order.
                delListener.invoke()
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            16 -> {
                val report = target as (() -> Unit)
                val dialog = argument as OptionDialog
                report.invoke()
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            17 -> {
                val dialog = target as OptionDialog
                val reply = argument as ((String, Int, Int) -> Unit)
                val type = dialog.selection?.type
                // Without a selection type, no reply is sent and the dialog stays open. Otherwise
                // the reply gets the type, the selected index and the selected value, and then the
                // dialog closes.
                if (type != null) {
                    reply.invoke(type, dialog.selectedIndex, dialog.selectedValue)
                    dialog.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            18 -> {
                val dialog = target as ActionDialog
                val right = argument as (() -> Unit)
                // Dismisses first, so the callback runs with the dialog already closed.
                dialog.dismiss()
                right.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            19 -> {
                val dialog = target as ShareBaseDialog
                val data = argument as ShareBean
                // The row's title string picks the share channel by exact match; any title other
                // than the four literals is handed to onShareSelected. Every case then reaches the
                // dismiss call below.
                when (data.shareTitle) {
                    "Copy Link" -> {
                        // Copies shareUrl as plain text, labeled with the package name, through
                        // the application context's clipboard service, then shows a short toast.
                        val shareUrl = dialog.shareUrl
                        (AppContextHolder.getContext().getSystemService("clipboard") as ClipboardManager)
                                .setPrimaryClip(ClipData.newPlainText(AppContextHolder.getContext().packageName, shareUrl))
                        ToastHelper.makeText(AppContextHolder.getContext(), "Link copied", Toast.LENGTH_SHORT).show()
                    }
                    "Messages" -> {
                        val shareUrl = dialog.shareUrl
                        val application = AppContextHolder.getContext()
                        // The smsto URI carries no recipient and the link goes in sms_body.
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an Activity.
                        val uri = Uri.parse("smsto:" + Uri.encode(""))
                        val intent = Intent("android.intent.action.SENDTO", uri)
                        intent.putExtra("sms_body", shareUrl)
                        application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    "More" -> {
                        // Builds an ACTION_SEND text intent with the share URL and wraps it in a
                        // chooser with an empty title, started from the dialog's own context.
                        val context = dialog.context
                        val intent = Intent()
                        intent.action = "android.intent.action.SEND"
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", dialog.shareUrl)
                        context.startActivity(Intent.createChooser(intent, ""))
                    }
                    "Facebook" -> (dialog.facebookDialog.value as ShareDialog).show(dialog.linkContent.value as ShareLinkContent)
                    else -> dialog.onShareSelected(data.shareTitle)
                }
                // Dismissal runs after every channel, including the fallback to onShareSelected.
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            20 -> {
                val dialog = target as CommentDialog
                val sendClick = argument as ((CommentBean) -> Unit)
                val comment = dialog.comment
                // A null comment leaves only tracking. The input is trimmed, so whitespace-only
                // text counts as empty: tracking runs and the method returns early, leaving the
                // dialog open.
                if (comment != null) {
                    val input = dialog.getBinding().editText.text.toString().trim()
                    if (TextUtils.isEmpty(input)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    // The trimmed text is written into the existing comment bean, which goes to
                    // the send callback before the dialog is dismissed.
                    comment.content = input
                    sendClick.invoke(comment)
                    dialog.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            21 -> {
                val dialog = target as SocialTagDialog
                val subMit = argument as ((SocialTagBean) -> Unit)
                val bean = dialog.getSelectedTag()
                // Nothing happens except tracking when no tag is selected.
                if (bean != null) {
                    // Calls performClick on the first tag view, taken as child 0 of each layout,
                    // whose tag equals 1. This runs that view's own click listener; when that is a
                    // branch 22 listener, the view resets to its unselected look.
                    for (layout in dialog.tagViews) {
                        val tv = layout.getChildAt(0) as TextView
                        if (tv.tag == 1) {
                            tv.performClick()
                            break
                        }
                    }
                    // Non-empty search text replaces the bean's content, and empty text keeps the
                    // existing content. The input is cleared after the bean is submitted.
                    if (!TextUtils.isEmpty(dialog.binding.searchInput.text)) {
                        bean.content = dialog.binding.searchInput.text.toString()
                    }
                    subMit.invoke(bean)
                    dialog.binding.searchInput.setText("")
                    dialog.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            22 -> {
                val tagView = target as TextView
                val dialog = argument as SocialTagDialog
                // A tag of 1 marks a selected tag view. A selected view toggles off. An unselected
                // view is selected only when the dialog reports no selected tag; otherwise the
                // click changes nothing. Both changes refresh the button color through
                // updateButtonColor.
                if (tagView.tag == 1) {
                    tagView.tag = 0
                    tagView.setTextColor(tagView.context.resources.getColor(R.color.color_text_primary))
                    tagView.setBackgroundResource(R.drawable.shape_blank_frame)
                    dialog.updateButtonColor()
                } else if (dialog.getSelectedTag() != null) {
                    // 其他tag已选中
                } else {
                    tagView.tag = 1
                    tagView.setTextColor(tagView.context.resources.getColor(R.color.color_base_white))
                    tagView.setBackgroundColor(tagView.context.resources.getColor(R.color.color_base_yellow))
                    dialog.updateButtonColor()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            23 -> {
                val topBean = target as ListBean
                val controller = argument as UserPostListController
                // The topic id goes to TopciDetailsActivity as a string; navigation starts before
                // the controller's listener is told which bean was clicked.
                val id = topBean.id
                TopciDetailsActivity.launch(controller.context, id.toString())
                controller.listener.onTopBeanClick(topBean)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            24 -> {
                val holder = target as BindingItem<*, *>
                val activity = argument as CollectionActivity
                // holder.data is cast to Product?, and a null product skips the router.
                // ProductActivity is started with request code -1.
                val product = holder.data as Product?
                if (product != null) {
                    val router = RouterProvider.get(activity) as ActivityRouter
                    router.putExtra("product", product)
                    router.startActivity(ProductActivity::class.java, -1)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            25 -> {
                val layout = target as CollectionCardLayout
                val product = argument as Product?
                val collection = layout.collection
                // Calls the layout's item callback only when its collection and the product are
                // both non-null and a callback is set.
                if (collection != null && product != null) {
                    layout.onItemClickListener?.invoke(collection, product)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            26 -> {
                val holder = target as BindingItem<*, *>
                val layout = argument as CollectionGridCardLayout
                // Forwards the holder's collection to the grid layout's callback; null data is
                // ignored.
                val collection = holder.data as Collection?
                if (collection != null) {
                    layout.onItemClickListener(collection)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            27 -> {
                val order = target as Order?
                val activity = argument as OrderListActivity
                if (order != null) {
                    // A null order skips navigation but is still tracked.
                    OrderListActivity.navigateToOrder(activity, order)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            28 -> {
                val variant = target as ProductVariant?
                val layout = argument as OrderProductLayout
                // A missing variant or product shows a short toast instead of opening
                // ProductActivity.
                val product = variant?.product
                if (product != null) {
                    ProductActivity.start(layout.context, product)
                } else {
                    ToastHelper.makeText(layout.context, "Product does not exist", Toast.LENGTH_SHORT).show()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // Reached only by type 29, the one code the constructors can set that has no
                // branch of its own; the Track's jump is called with the layout's context.
                val track = target as Order.Track
                val layout = argument as LinearLayout
                track.jump(layout.context)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
