/*
 * Shows one notice tab (system notices, comments, likes or followers) as a pull-to-refresh list,
 * with the tab chosen by the serializable extra that launch stores. The lazy properties depend on
 * each other: building binding reads messageEnum and adapter, and creating adapter fills in
 * resourceType and path. onCreate triggers that chain through setContentView, so loadPage only
 * gets the per-tab values once the view exists. loadPage hands the next page number, resource type
 * and path to SendReplyCallback through requireLogin. Results and errors come back through the
 * view-model observers, and EventBus follow events update rows while the activity is registered
 * between onCreate and onDestroy.
 */
package com.lanviza.global.ui.msg

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BaseListAdapter
import adapter.BindingAdapter
import app.binding.RefreshListBinding2
import app.binding.ItemRowBinding
import app.binding.ProfileHeaderBinding4
import app.binding.ProfileHeaderBindingImpl2
import app.binding.ProfileBindingImpl
import app.camera.CallbackDispatcher
import app.camera.PhotoTapListener
import app.dispatch.EventObserver
import app.dispatch.ScreenObserver
import app.message.CommentNoticeBinder
import app.message.FollowNoticeBinder
import app.message.LikeNoticeBinder
import app.message.MessageViewModel
import app.message.NotificationsBackListener
import app.message.SendReplyCallback
import app.message.SystemNoticeBinder
import com.lanviza.library.router.RouterProvider
import utils.ScreenUtils
import app.ui2.EmptyStateKt.showNoInternet
import app.message.NoticeRowClickListener
import common.requireLogin
import com.lanviza.global.R
import com.lanviza.global.bean.planet.PlanetEventType
import com.lanviza.global.bean.planet.PlanetManagerEvent
import com.lanviza.global.bean.user.MessageBean
import com.lanviza.global.bean.user.ToUserBean
import com.lanviza.global.ui.BaseActivity
import app.feed.NoticeTab as MeassageEnum
import app.feed.NoticeCategory
import com.lanviza.global.ui.user.activity.UserActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationsActivity : BaseActivity(){
    /**
     * If the extra is missing, the null is cast to a non-null type, which throws on first access,
     * so the activity must be started with launch or with the same key.
     */
    val messageEnum : MeassageEnum by lazy {
        intent?.getSerializableExtra("NotificationsActivity") as MeassageEnum
    }

    /**
     * Both stay empty until the adapter lazy block runs; they are then the per-tab values that
     * loadPage passes to SendReplyCallback.
     */
    var resourceType = ""
    var path = ""

    /**
     * Observers are attached inside the lazy block, so they are registered exactly once per
     * activity, on first access, and are tied to this activity's lifecycle.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java).apply {
            errorLiveData.observe(this@NotificationsActivity,ThrowableToastObserver<Any>(this@NotificationsActivity))
            messageLiveData.observe(this@NotificationsActivity,TextToastObserver<Any>(this@NotificationsActivity))
            loadingLiveData.observe(this@NotificationsActivity,LoadingDialogObserver<Any>(this@NotificationsActivity))
            messageData.observe(this@NotificationsActivity,EventObserver(this@NotificationsActivity))
            followData.observe(this@NotificationsActivity,ScreenObserver(this@NotificationsActivity))
        }
    }

    /**
     * Building the binding also forces adapter (and with it resourceType and path), because it is
     * assigned to the recycler view below.
     */
    val binding : RefreshListBinding2 by lazy {
        RefreshListBinding2.inflate(layoutInflater).apply {
            toolbar.setTitle(messageEnum.type)
            toolbar.addEndIcon(R.drawable.ic_more) { NotificationsBackListener(this@NotificationsActivity).invoke(it) }

            recyclerView.layoutManager = LinearLayoutManager(this@NotificationsActivity)

            recyclerView.adapter = adapter

            // Only the system-notice tab gets the alternate background; the other tabs keep the
            // layout's default.
            if (messageEnum == MeassageEnum.NOTIFICATIONS){
                refreshLayout.setBackgroundResource(R.color.color_FAFAFA)
            }

            emptyLayout.setupWithRecyclerView(recyclerView)
            refreshLayout.setOnRefreshListener(PhotoTapListener(this@NotificationsActivity))
            refreshLayout.setOnLoadMoreListener(CallbackDispatcher(this@NotificationsActivity))
        }
    }

    /**
     * The when covers every tab, and each branch sets resourceType and path as a side effect
     * before returning its adapter. For example, COMMENTS gives "onComment", the COMMENT_REPLY
     * path and rows from item_comment bound by CommentNoticeBinder.
     */
    val adapter: BaseListAdapter<MessageBean> by lazy {
        when(messageEnum){
            MeassageEnum.NOTIFICATIONS -> {
                resourceType = "system"
                path = NoticeCategory.SYSTEM.path
                BindingAdapter<ItemRowBinding, MessageBean>(R.layout.item_notifications) { SystemNoticeBinder.INSTANCE.invoke(it) }
            }
            MeassageEnum.COMMENTS -> {
                resourceType = "onComment"
                path = NoticeCategory.COMMENT_REPLY.path
                BindingAdapter<ProfileHeaderBinding4, MessageBean>(R.layout.item_comment) { CommentNoticeBinder(this@NotificationsActivity).invoke(it) }
            }
            MeassageEnum.LIKES -> {
                resourceType = "onThumbUp"
                path = NoticeCategory.LIKE.path
                BindingAdapter<ProfileHeaderBindingImpl2, MessageBean>(R.layout.item_likes) { LikeNoticeBinder(this@NotificationsActivity).invoke(it) }
            }
            MeassageEnum.FOLLOWERS -> {
                resourceType = "onFollowed"
                path = NoticeCategory.FOLLOW.path
                BindingAdapter<ProfileBindingImpl, MessageBean>(R.layout.item_follower) { FollowNoticeBinder(this@NotificationsActivity).invoke(it) }
            }
        }
    }

    /**
     * The page is derived from the last loaded data. A first-page load, or no data yet, gives 0 +
     * 1 = 1; if the stored pageSize is 3, page 4 is requested.
     */
    fun loadPage(firstPage: Boolean) {
        val currentPage = if (firstPage) INITIAL_PAGE else viewModel.messageData.value?.pageSize?:INITIAL_PAGE
        val nextPage = currentPage.plus(1)

        viewModel.requireLogin(callback = SendReplyCallback(viewModel,nextPage,resourceType,path))
    }

    /**
     * The counts are turned into strings for ToUserBean, and the user id travels separately under
     * KEY_PRODUCT.
     */
    fun openUserPage(bean: MessageBean){
        val toUserBean = ToUserBean(bean.toAvatar,bean.toNickname,bean.autograph,bean.thumbUp.toString(),
            bean.following.toString(),bean.follower.toString())
        RouterProvider.get(this).apply {
            putExtra("KEY_PRODUCT",bean.toGID)
            putExtra("KEY_DATA",toUserBean)
        }.startActivity(UserActivity::class.java, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first access of binding runs the lazy chain (binding, adapter, resourceType, path),
        // so it has to come before anything that reads those fields.
        setContentView(binding.root)

        showOverlay(binding.headerContainer)

        // Starts the first load through the refresh listener instead of a direct loadPage call, so
        // the refresh indicator is shown too.
        binding.refreshLayout.autoRefresh()

        // Paired with unregister in onDestroy so the bus doesn't keep delivering to a destroyed
        // activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(planetManagerEvent: PlanetManagerEvent?) {
        // Null events and event types other than LIKE_USER are ignored.
        planetManagerEvent?.let {
            when (planetManagerEvent.planetType) {
                PlanetEventType.LIKE_USER -> {
                    // Follow-state changes only matter on the followers tab.
                    if (messageEnum != MeassageEnum.FOLLOWERS)return
                    val list  = adapter.items
                    val size = list.size
                    // Linear scan that updates only the first row whose user id matches, then
                    // returns; later duplicates are left unchanged, and no match changes nothing.
                    for (i in 0 until size) {
                        var messageBean = list[i]
                        if (messageBean.toGID == planetManagerEvent.gid){
                            messageBean.currentIsFollow = planetManagerEvent.isFollow
                            adapter.setItem(i,messageBean)
                            return
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun handleError(throwable: Throwable): Boolean {
        // The no-internet view is used only for network errors when the list is empty, so rows
        // already loaded stay visible; its retry starts a new refresh. super is still called and
        // its result is returned in every case.
        if (ScreenUtils.isNetworkError(throwable) && adapter.itemCount <= 0){
            showNoInternet(binding.emptyLayout){
                binding.refreshLayout.autoRefresh()
            }
        }
        return super.handleError(throwable)
    }

    /**
     * Stops both the refresh and load-more indicators, because the same loading callback ends
     * either kind of request.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    companion object {
        fun launch(context: Context?, messageEnum: MeassageEnum) {
            RouterProvider.get(context).apply {
                // The key must match the one messageEnum reads.
                putExtra("NotificationsActivity", messageEnum)
            }.startActivity(NotificationsActivity::class.java, -1)
        }
        private const val INITIAL_PAGE = 0

        fun bindClickListener(activity: NotificationsActivity,view: View,data: MessageBean,keyFrom:String){
            view.setOnClickListener(NoticeRowClickListener(data, keyFrom, activity))
        }
    }
}
