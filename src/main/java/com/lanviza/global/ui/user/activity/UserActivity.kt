/*
 * A profile screen for the user whose gid arrives in the intent. It shows a self view or another
 * user's view depending on whether that gid matches the signed-in user. The header binding is
 * built lazily on first access in onCreate. That build also commits either the tabs fragment or
 * the posts fragment. The view model is also created lazily, and its observers are attached on
 * first access. Cached ToUserBean data is shown at once, or a loading state appears instead, and
 * then the user, and the follow state for others, load. EventBus delivers updated User objects and
 * post-like or user-like events. Events are acted on only while the screen is not resumed.
 */
package com.lanviza.global.ui.user.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.ui.MainTabFragment
import com.lanviza.global.App
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.User
import com.lanviza.global.bean.planet.PlanetEventType
import com.lanviza.global.bean.planet.PlanetManagerEvent
import com.lanviza.global.bean.planet.TitleFragmentErrorBean
import com.lanviza.global.bean.user.ToUserBean
import com.lanviza.global.ui.BaseActivity
import app.profile.ProfileTabsFragment
import app.profile.ProfilePostsFragment as UserOthersFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.binding.ProfileHeaderBinding
import app.ui.dialog2.NoOpAction
import app.ui.dialog2.ReportShareDialog
import app.ui.dialog2.SocialTagDialog
import app.dispatch.ScreenObserver2 as FollowObserver
import app.dispatch.ScreenObserver
import ext.onSingleClick
import app.feed.PictureLauncher
import vb.AppBarAlphaListener
import vb.UserBackClickListener
import vb.UserFollowClickListener
import vb.UserMoreMenuClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.data.prefs.CommonPrefs
import com.lanviza.library.router.RouterProvider
import share.ShareHelper
import app.viewmodel.ProfileViewModel
import app.viewmodel.loadUser
import app.viewmodel.loadFollowState
import dialog.ConfirmDialog

class UserActivity : BaseActivity(), View.OnClickListener {
    /**
     * Both fragment variants share this empty-state bean.
     */
    private val emptyLikesState: TitleFragmentErrorBean by lazy {
        TitleFragmentErrorBean(
            R.drawable.title_rect_132_76, R.drawable.error_empty_2, "Empty",
            "You don't have any likes yet"
        )
    }

    var shareHelper: ShareHelper? = null

    /**
     * The unfollow confirmation, built on the first follow-button tap (vb.UserFollowClickListener)
     * and reused afterwards.
     */
    @JvmField
    var contentAdapter: ConfirmDialog? = null

    private var currentFragment: MainTabFragment? = null
    private val userIdLazy = lazy {
        // start() writes the gid under this key.
        intent.getStringExtra("KEY_PRODUCT")
    }

    private val isSelfLazy = lazy {
        // TextUtils.equals treats two nulls as equal, so a missing id with no signed-in user
        // counts as self.
        TextUtils.equals(
            userId, App.instance.user?.gid
        )
    }
    private val userDataLazy = lazy {
        intent.getParcelableExtra("KEY_DATA") as ToUserBean?
    }

    /**
     * Building this binding commits a fragment transaction as a side effect, so it must first be
     * read after the activity has its intent and fragment manager, which onCreate does.
     */
    val binding: ProfileHeaderBinding by lazy {
        val inflater = layoutInflater
        val res = ProfileHeaderBinding.inflate(inflater)

        res.toolbar.apply {
            addEndIcon(R.drawable.ic_top_back, UserBackClickListener(this@UserActivity))
            addStartIcon(R.drawable.ic_top_menu, UserMoreMenuClickListener(this@UserActivity))
            // The toolbar background starts fully transparent.
            background.alpha = 0
        }
        res.appBar.addOnOffsetChangedListener(AppBarAlphaListener(res))

        res.tvProfile.onSingleClick(post = UserFollowClickListener(this))
        // These views route to onClick. countText, postsText and tvBg have no branch there, so
        // their taps only reach the tracking call.
        res.bioText.setOnClickListener(this)
        res.followText.setOnClickListener(this)
        res.countText.setOnClickListener(this)
        res.postsText.setOnClickListener(this)
        res.tvBg.setOnClickListener(this)

        if (isSelf) {
            res.tvBg.setVisibility(View.VISIBLE)
            res.ivPic.setVisibility(View.VISIBLE)
        } else {
            res.tvBg.setVisibility(View.GONE)
            res.ivPic.setVisibility(View.GONE)
        }


        val id = userId
        // Without an id, no fragment is added and currentFragment stays null.
        if (id != null) {
            val tabOrPostFragment = if (isSelf) {
                ProfileTabsFragment(id, emptyLikesState)
            } else {
                UserOthersFragment(id, emptyLikesState)
            }
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.content_frame_2, tabOrPostFragment)
                commit()
            }
            // The LIKE_POST event handler reads this reference later.
            currentFragment = tabOrPostFragment
        }

        res
    }

    private val presenterLazy = lazy {
        SocialTagDialog(this, UserReportLambda(this))
    }
    private val viewModelLazy = lazy {
        // The observers are attached once, on first access, and are bound to this activity's
        // lifecycle.
        ViewModelProvider(this)[ProfileViewModel::class.java].apply {
            loadingLiveData.observe(this@UserActivity, LoadingStateObserver(this@UserActivity))
            errorLiveData.observe(this@UserActivity, ErrorShowObserver(this@UserActivity))
            messageLiveData.observe(this@UserActivity, CharSequenceObserver(this@UserActivity))
            socialTagsLiveData.observe(this@UserActivity, ScreenObserver(this@UserActivity))
            followLiveData.observe(
                this@UserActivity, FollowObserver(this@UserActivity)
            )
        }
    }

    val reportDialog by lazy {
        // The dialog and its URL are built on first access. The following text is read at that
        // moment and is not refreshed afterwards.
        val shareUrl = CommonPrefs.INSTANCE.buildShareUrl("user/$userId")
        ReportShareDialog(
            this@UserActivity, false, !isSelf, shareUrl, binding.followingText.text.toString(),
            NoOpAction.INSTANCE as () -> Unit, UserActionLambda(this@UserActivity)
        )
    }

    /**
     * The getter is exposed to Java as getUserGid.
     */
    @get:JvmName("getUserGid") val userId: String?
        get() = userIdLazy.value
    val viewModel: ProfileViewModel
        get() = viewModelLazy.value
    val presenter: SocialTagDialog
        get() = presenterLazy.value
    val isSelf: Boolean
        get() = isSelfLazy.value

    internal fun loadUserData() {
        // A null id does nothing. The self view shows tvProfile, while another user's view also
        // requests the follow state.
        userId?.let {
            viewModel.loadUser(it)
            if (isSelf) {
                binding.tvProfile.setVisibility(View.VISIBLE)
            } else {
                viewModel.loadFollowState(it)
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // Both follow lists open FollowOrFollowersActivity and pass the mode string and the gid.
        // shareBtn goes through requireLogin before it starts PictureLauncher.
        when (view?.id) {
            R.id.bioText, R.id.followingText -> {
                RouterProvider.get(this).putExtra(
                    "FollowOrFollowersActivity", "Following"
                ).putExtra(
                    "key_gid", userId
                ).startActivity(FollowOrFollowersActivity::class.java, -1)
            }

            R.id.followText, R.id.followersText -> {
                RouterProvider.get(this).putExtra(
                    "FollowOrFollowersActivity", "Followers"
                ).putExtra(
                    "key_gid", userId
                ).startActivity(FollowOrFollowersActivity::class.java, -1)
            }

            R.id.shareBtn -> {
                requireLogin(this, false, null, { _: Any? ->
                    PictureLauncher.start(this@UserActivity, "", 0)
                }, 3, null)
            }
        }
        // Tracking runs for every click, including ids with no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This first read of binding runs its lazy initializer, including the fragment commit,
        // before the content view is set.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        userDataLazy.value?.let {
            // The screen is pre-filled from the cached bean, and missing counts default to "0"
            // until loadUserData replaces them.
            viewModel.userLiveData.postValue(
                User("").apply {
                    avatar = it.avatar
                    nickname = it.nickname
                    bio = it.bio
                    likes = it.likes ?: "0"
                    following = it.following ?: "0"
                    followers = it.followers ?: "0"
                })
        }
        // The loading state is shown only when no cached bean was passed.
        if (userDataLazy.value == null) {
            showLoading()
        }
        loadUserData()
        // Registering here delivers any sticky User event at once, after the initial load has
        // already started.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering happens before super.onDestroy, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(user: User?) {
        // Only a User whose gid matches this screen's id is posted.
        if (user != null && user.gid == userId) {
            viewModel.userLiveData.postValue(user)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PlanetManagerEvent?) {
        // The return happens while the screen is resumed, so these events are handled only while
        // another screen covers it.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) return

        if (event != null) {
            when (event.planetType) {
                PlanetEventType.LIKE_POST -> {
                    // This reaches an adapter only when the current fragment is the posts
                    // fragment; on the self tabs fragment it does nothing.
                    val postAdapter = (currentFragment as? UserOthersFragment)?.postAdapter
                    postAdapter?.updatePost(event, false)
                }

                PlanetEventType.LIKE_USER -> {
                    if (userId == event.gid) {
                        // A like on this same user triggers a reload of the profile and the follow
                        // state.
                        loadUserData()
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0

        fun start(context: Context, gid: String, data: ToUserBean?) {
            // The gid goes under KEY_PRODUCT and the data under KEY_DATA, which match the keys the
            // lazy fields read.
            RouterProvider.get(context).putExtra("KEY_PRODUCT", gid)
                .putExtra("KEY_DATA", data)
                .startActivity(UserActivity::class.java, -1)
        }
    }
}
