/*
 * Shows one tab of a post feed, chosen by the "inputType" argument and the bean's tab position:
 * the Discover or Follow tab of the planet page, or a user's published or liked posts. requestData
 * picks the view-model loader and the page to fetch, and the view model's observers feed the
 * results to the list. A pull to refresh or a load-more calls requestData again, and loadFinished
 * ends both animations through hideLoading. Card taps update the list at once, and EventBus events
 * bring like and delete changes in while the page is not resumed. mbinding must be set before
 * requestData runs, so onCreateView assigns it first.
 */
package app.planet.title

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.lanviza.global.App
import com.lanviza.global.bean.planet.PlanetEventType
import com.lanviza.global.bean.planet.PlanetManagerEvent
import com.lanviza.global.bean.planet.ToTitleListBean
import com.lanviza.global.ui.info.LoginActivity

import app.ui.LoginRequiredBase
import app.binding.PlanetPageBinding
import app.ui2.EmptyStateKt
import mvvm.obtainViewModel
import utils.ScreenUtils
import app.data.prefs.DiscoverBannerIdReader
import app.data.prefs.CommonPrefs
import app.feed.EmptyPageType
import app.feed.NavigationSource as TitleDetailEnum
import app.feed.UserPostListController
import app.dispatch.ScreenObserver
import app.observer.MultiTypeObserver
import app.planet.viewmodel.UserPostViewModel
import app.planet.viewmodel.UserPostLoadCallback
import app.planet.viewmodel.requireLogin
import app.ui2.AnalyticsHelper
import com.lanviza.global.bean.planet.ListBean
import com.lanviza.global.bean.user.NewUserPostBean
import app.planet.viewmodel.loadBannerData
import app.planet.viewmodel.loadFollowData
import app.planet.viewmodel.loadLikeData
import app.planet.viewmodel.loadPostData
import app.planet.viewmodel.loadPublishedData

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TitleDetailFragment : LoginRequiredBase() {

    /**
     * Null when the arguments lack "key_bean"; gid, viewPagerPosition and errorBean then all read
     * as null.
     */
    private val bean by lazy { arguments?.getParcelable<ToTitleListBean>("key_bean") }

    @JvmField val errorBean = lazy { bean?.errorBean }

    /** The error bean whose icon and text fill the empty layout (EventObserver kind 14); set by the caller's bean. */
    val emptyType get() = errorBean.value!!

    val viewPagerPosition by lazy { bean?.viewPagerPosition }

    /**
     * The arguments must hold a TitleDetailEnum under "inputType", because a cast to a non-null
     * type throws on a missing value.
     */
    private val inputType by lazy {
        arguments?.getSerializable("inputType") as TitleDetailEnum
    }

    private val gid by lazy { bean?.gid }

    lateinit var mbinding: PlanetPageBinding

    /**
     * The block binds three observers to the view lifecycle; loadFinished leads to hideLoading,
     * which also stops the refresh and load-more animations.
     */
    private val viewModel by obtainViewModel<UserPostViewModel> {
        postList.observe(viewLifecycleOwner, MultiTypeObserver(this@TitleDetailFragment))
        bannerData.observe(viewLifecycleOwner, ScreenObserver(this@TitleDetailFragment))
        loadFinished.observe(viewLifecycleOwner) { hideLoading() }
    }

    @JvmField var adapter: UserPostListController? = null

    /**
     * [type] 为 1 时返回页面类型，否则返回页面名称
     */
    fun pageTag(gid: String?, type: Int): String {
        // Both stay empty for any input or tab not matched below, so a tag can be "".
        var page_name = ""
        var page_type = ""
        when (inputType) {
            TitleDetailEnum.PLANET_FRAGMENT -> {
                when (viewPagerPosition) {
                    0 -> {
                        page_type = "content_home_page"
                        page_name = "Discover"
                    }
                    1 -> {
                        page_type = "content_home_page"
                        page_name = "Follow"
                    }
                }
            }
            // This branch never sets page_name, so pageTag(gid, 0) gives "" here; with tab 0 and a
            // gid equal to the signed-in user's, pageTag(gid, 1) gives "profile_page_host".
            TitleDetailEnum.USER_ACTIVITY -> {
                when (viewPagerPosition) {
                    0 -> {
                        page_type =
                            if (TextUtils.equals(gid, App.instance.user?.gid))
                                "profile_page_host"
                            else "profile_page_guest"
                    }
                    1 -> {
                        page_type = "profile_page_host"
                    }
                }
            }

            else -> {

            }
        }
        if (type == 1) {
            return page_type
        }
        return page_name
    }

    override fun handleError(throwable: Throwable?): Boolean {
        // The no-internet view shows only when the list has nothing to hide; a failed load-more
        // keeps the loaded cards, and the error still goes to the base class.
        if (ScreenUtils.isNetworkError(throwable) && adapter.let { it == null || it.adapter.itemCount == 0 }) {
            // The retry uses showRefresh true, so the planet tabs reload through the refresh
            // animation.
            EmptyStateKt.showNoInternet(mbinding.emptyLayout) { requestData(showRefresh = true, refresh = true) }
        }
        return super.handleError(throwable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter is built before the first requestData, so results and card callbacks have a
        // list to land in.
        val binding = PlanetPageBinding.inflate(inflater, container, true)
        adapter = UserPostListController(requireContext(), binding.recyclerView, FeedActionListener())
        binding.emptyLayout.setupWithRecyclerView(binding.recyclerView)
        binding.refreshLayout.apply {
            // showRefresh is false here because this listener is already the refresh; true would
            // call autoRefresh again.
            setOnRefreshListener {
                requestData(showRefresh = false, refresh = true)
            }
            setOnLoadMoreListener {
                requestData(showRefresh = false, refresh = false)
            }
        }
        mbinding = binding
        // On the planet tabs this only starts autoRefresh, and the real load runs when the
        // listener above fires.
        requestData(showRefresh = true, refresh = true)
        return mbinding.root
    }

    /**
     * Card callbacks of this list. Analytics name the page with pageTag(gid, 1) and the tab with
     * pageTag(gid, 0); indices are one-based.
     */
    private inner class FeedActionListener : UserPostListController.UserPostActionListener {
        override fun onItemExposed(i: Int, newUserPostBean: NewUserPostBean) = AnalyticsHelper.Companion.track2(
            "LanviZaGlobalAppContentCardShow", pageTag(gid, 1), pageTag(gid, 0), newUserPostBean.uuid, arrayListOf(), arrayListOf(), i + 1)

        override fun onItemClick(i: Int, newUserPostBean: NewUserPostBean) = AnalyticsHelper.Companion.track2(
            "LanviZaGlobalAppContentShowCardClick", pageTag(gid, 1), pageTag(gid, 0), newUserPostBean.uuid, arrayListOf(), arrayListOf(), i + 1)

        /** The bean still holds the pre-tap state, so the like to apply is its opposite. */
        override fun onThumbUpClick(i: Int, newUserPostBean: NewUserPostBean) {
            // The callback gets the target state, the opposite of the bean's current flag.
            viewModel.requireLogin(false, UserPostLoadCallback(viewModel, !newUserPostBean.isThumbUp, newUserPostBean.uuid, "post"))
            // Only a new like is tracked, and an unlike sends no event.
            if (!newUserPostBean.isThumbUp) {
                AnalyticsHelper.SensorsEventTracker.trackContentLike(AnalyticsHelper.Companion, pageTag(gid, 1), pageTag(gid, 0), newUserPostBean.uuid, null, null, i + 1, 0x18)
            }
            // The card shows the new state at once, as the post page does after its animation.
            val liked = !newUserPostBean.isThumbUp
            // The count moves by one with the state: five likes on an unliked post become six. The
            // last argument is false, unlike the flag that onMessageEvent may pass.
            adapter?.updatePost(PlanetManagerEvent(PlanetEventType.LIKE_POST, newUserPostBean.uuid, liked,
                newUserPostBean.thumbUpCount + if (liked) 1 else -1, "", false), false)
        }

        /** The click dispatcher has already opened the topic page. */
        override fun onTopBeanClick(listBean: ListBean) {}

        /**
         * After sign-in the whole tab reloads from page 1.
         */
        override fun login() = requestData(showRefresh = true, refresh = true)
    }

    override fun onDestroy() {
        // Pairs with the register in onViewCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 页面不在前台时同步帖子点赞与删除[PlanetEventType.LIKE_POST] [PlanetEventType.DEL_POST]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PlanetManagerEvent?) {
        // A resumed page has applied its own taps through FeedActionListener, so events are
        // skipped then.
        if (lifecycle.currentState === Lifecycle.State.RESUMED) return
        event?.also {
            when (event.planetType) {
                PlanetEventType.LIKE_POST -> {
                    if (adapter == null) return
                    // The flag is true only on the USER_ACTIVITY like list (tab 1, loaded with
                    // "post_thumbUp") and only for an unlike.
                    adapter!!.updatePost(
                        event,
                        TitleDetailEnum.USER_ACTIVITY == inputType && viewPagerPosition == 1 && !event.isThumbUp
                    )
                }

                PlanetEventType.DEL_POST -> {
                    if (adapter == null) return
                    adapter!!.removePost(event)
                }

                else -> {}
            }
        }

    }

    /**
     * Both finish calls run because the caller may have started either a refresh or a load-more.
     */
    override fun hideLoading() {
        super.hideLoading()
        mbinding.refreshLayout.finishRefresh()
        mbinding.refreshLayout.finishLoadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the Discover tab of the planet page uses PLANET_TITLE_FRAGMENT; all other tabs use
        // TITLE_FRAGMENT.
        showLoading(
            mbinding.rootLayout,
            if (TitleDetailEnum.PLANET_FRAGMENT == inputType && viewPagerPosition == 0) EmptyPageType.PLANET_TITLE_FRAGMENT else
                EmptyPageType.TITLE_FRAGMENT
        )
        // Events start arriving once the view exists, since onMessageEvent reads the adapter built
        // in onCreateView.
        EventBus.getDefault().register(this)
    }

    /**
     * [showRefresh] 为 true 时先触发刷新；[refresh] 决定推荐与关注列表是否从第一页加载
     */
    fun requestData(showRefresh: Boolean, refresh: Boolean) {
        when (inputType) {
            TitleDetailEnum.PLANET_FRAGMENT -> {
                // Set once, the first time the planet tabs load.
                if (!mbinding.scrollView.isFillViewport) mbinding.scrollView.isFillViewport = true
                if (showRefresh) {
                    // Returns without loading, since the refresh listener calls back with
                    // showRefresh false and refresh true.
                    mbinding.refreshLayout.autoRefresh()
                    return
                }
                when (viewPagerPosition) {
                    0 -> {
                        // The banner reloads with every Discover request, load-more too, but only
                        // with a non-empty stored id.
                        val bannerId = CommonPrefs.INSTANCE.read(DiscoverBannerIdReader.INSTANCE)
                        if (bannerId?.isNotEmpty() == true) {
                            viewModel.loadBannerData(bannerId)
                        }
                        // The next page is the list's pageSize plus one: after page 3 a load-more
                        // asks for 4, and with no list yet it asks for 1.
                        viewModel.loadPostData(
                            if (refresh) 1 else viewModel.postList.value?.pageSize?.plus((1)) ?: 1,
                        )

                    }
                    1 -> {
                        // The Follow tab needs a signed-in user.
                        if (App.instance.isLoggedIn) {
                            viewModel.loadFollowData(
                                if (refresh) 1 else viewModel.postList.value?.pageSize?.plus(1)
                                    ?: 1
                            )
                        } else {
                            // A signed-out user is sent to sign in, and success restarts the tab
                            // through autoRefresh.
                            LoginActivity.launchForResult(requireActivity())
                                .onSuccess {
                                    requestData(showRefresh = true, refresh = true)
                                }
                            // Ends the loading state now, since no request was sent.
                            hideLoading()
                        }
                    }
                    else -> {}
                }
            }

            TitleDetailEnum.USER_ACTIVITY -> {
                // These tabs skip autoRefresh and load at once; load-more is turned off while a
                // shown refresh runs.
                if (showRefresh) mbinding.refreshLayout.setEnableLoadMore(false)
                when (viewPagerPosition) {
                    0 -> {
                        // A refresh loads page 1; otherwise the next page, or 1 with no list yet.
                        val page = if (refresh) 1 else viewModel.postList.value?.pageSize?.plus(1) ?: 1
                        // With no gid, no request is sent and the loading state is left as it is.
                        gid?.also { gid ->
                            viewModel.loadPublishedData(
                                gid,
                                page,
                            )
                        }
                    }

                    1 -> {
                        // Uses the same paging as the other tabs, here for the user's liked posts.
                        viewModel.loadLikeData(
                            if (refresh) 1 else viewModel.postList.value?.pageSize?.plus(1) ?: 1,
                            "post_thumbUp",
                            "post",
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
