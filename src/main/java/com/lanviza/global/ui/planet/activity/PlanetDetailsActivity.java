/*
 * Shows one post's details screen. The post uuid from the launching intent drives loading of the
 * post and of paged comments through PlanetViewModel, whose live data feeds observers registered
 * when the view model is first resolved. The binding, the view model and each dialog are built
 * lazily on first access, so onCreate's first getBinding call wires the toolbar, throttled clicks,
 * the comment list and load-more before reloadData starts any request. Comment and profile actions
 * are gated behind a login route. Updates to and from other screens travel as PlanetManagerEvent
 * posts on the default EventBus, which this activity joins in onCreate and leaves in onDestroy.
 */
package com.lanviza.global.ui.planet.activity;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.BindingAdapter;
import app.binding.ProfileBinding3;
import app.binding.RefreshPageBinding;
import throttle.ClickThrottle;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.planet.detail.CommentLongClickListener;
import app.planet.detail.CommentUpdateObserver;
import app.planet.detail.LikeClickAction;
import app.planet.detail.FollowClickAction;
import app.planet.detail.PlanetCommentBinder;
import app.planet.detail.PlanetDetailsObserver;
import app.planet.detail.PlanetLiveDataObserver;
import app.planet.detail.PostDetailObserver;
import app.planet.detail.ReplyClickListener;
import app.planet.detail.PlanetBackClick;
import dialog.ConfirmDialog;
import app.ui.dialog2.CommentDialog;
import app.ui.dialog2.OptionDialog;
import app.ui.dialog2.ReportShareDialog;
import app.ui.dialog2.SocialTagDialog;
import app.ui.dialog2.TextInputDialog;
import app.dispatch.EventObserver;
import app.ui2.EmptyStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.listener2.CallbackDispatcher;
import app.listener2.ViewEventListener;
import app.data.prefs.CommonPrefs;
import app.ui.RequestViewModel;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterResult;
import com.lanviza.library.router.RouterProvider;
import kotlin.jvm.internal.Lambda;
import com.lanviza.library.util.ToastHelper;
import app.feed.CommentType;
import app.feed.EmptyPageType;
import app.feed.ReportTargetType;
import utils.ScreenUtils;
import app.planet.viewmodel.LoadSocialTagsJob;
import app.planet.viewmodel.PlanetPostInfoLoader;
import app.planet.viewmodel.PlanetResourceCommentLoader;
import app.planet.viewmodel.PlanetViewModel;

import com.lanviza.global.App;
import com.lanviza.global.R;
import com.lanviza.global.bean.HttpResultKt;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.CommentBean;
import com.lanviza.global.bean.planet.CommentListBean;
import com.lanviza.global.bean.planet.PlanetEventType;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.bean.planet.PostInfoBean;
import com.lanviza.global.bean.planet.ResultSet;
import com.lanviza.global.bean.planet.Social;
import com.lanviza.global.bean.user.ToUserBean;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.ui.info.LoginActivity;
import com.lanviza.global.ui.user.activity.UserActivity;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.bean.LogicException;
import com.lanviza.library.holder.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public final class PlanetDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final int MAX_FLAG = 0;
    public boolean isLiked;
    public final Lazy mBinding$delegate;
    public final Lazy productId$delegate;
    public final Lazy viewModel$delegate;
    public String mUuid = "";
    public ReportTargetType postType = ReportTargetType.POST;
    /**
     * Assigned inside the binding initializer, so it stays null until getBinding has run once.
     */
    public BindingAdapter<ProfileBinding3, ResultSet> commentAdapter;
    /**
     * Only released here: onDestroy removes its listeners and drops the reference.
     */
    public AnimatorSet animatorSet;
    public final Lazy topicDialog$delegate;
    public final Lazy moreDialog$delegate;
    public int commentCount;
    public final Lazy shareDialog$delegate;
    public final Lazy reportDialog$delegate;
    public final Lazy commentDialog$delegate;
    public final Lazy deleteDialog$delegate;
    public ConfirmDialog unfollowDialog;

    public PlanetDetailsActivity() {
        final class ProductIdInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Null when the intent lacks the extra; reloadData, loadPost and loadComments
                // check for null, while postManagerEvent and showCommentDialog require a non-null
                // value.
                return PlanetDetailsActivity.this.getIntent().getStringExtra("KEY_PRODUCT");
            }

            public ProductIdInitializer() {
                super(0);
            }
        }
        // The intent is read once, on the first getUuid call, and the value is then cached for the
        // activity's lifetime.
        this.productId$delegate = LazyKt.lazy(new ProductIdInitializer());
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = PlanetDetailsActivity.this.getLayoutInflater();
                // Inflated without a parent so onCreate can hand the root to setContentView.
                RefreshPageBinding binding = (RefreshPageBinding) DataBindingUtil.inflate(layoutInflater, 2131558463, null, false, null);
                PlanetDetailsActivity activity = PlanetDetailsActivity.this;
                Intrinsics.checkNotNullExpressionValue(binding, "");
                Objects.requireNonNull(activity);
                TitleToolbar toolbar = binding.toolbar;
                toolbar.addEndIcon(2131689542, new PlanetBackClick(activity));
                NestedScrollView scrollView = binding.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                // Toolbar alpha follows the scroll position of scrollView, with 255 as the fully
                // opaque end of the alpha range.
                toolbar.setupScrollAlpha(scrollView, 255);
                binding.addressText.setOnClickListener(activity);
                binding.nameText.setOnClickListener(activity);
                binding.layoutAddComment.setOnClickListener(activity);
                TextView tvLink = binding.tvLink;
                Intrinsics.checkNotNullExpressionValue(tvLink, "tvLink");
                // The follow and like icons go through ClickThrottle instead of a plain click
                // listener; the like action also receives the binding so it can reach the views
                // held there.
                ClickThrottle.throttle(tvLink, null, 0L, new FollowClickAction(activity), 3);
                ImageView ivGod = binding.ivGod;
                Intrinsics.checkNotNullExpressionValue(ivGod, "ivGod");
                ClickThrottle.throttle(ivGod, null, 0L, new LikeClickAction(activity, binding), 3);
                // Vertical (orientation 1), non-reversed layout for the comment list.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                // The binding initializer never touches the view model, so in onCreate the adapter
                // already exists by the time the comment observers are registered.
                BindingAdapter adapter = activity.commentAdapter = new BindingAdapter<>(2131558570, new PlanetCommentBinder(activity));
                binding.recyclerView.setAdapter(adapter);
                // Load-more requests go to ViewEventListener; dismissLoading later ends both the
                // load-more and refresh states.
                binding.refreshLayout.setOnLoadMoreListener(new ViewEventListener(activity));
                return binding;
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.mBinding$delegate = LazyKt.lazy(new BindingInitializer());
        final class ViewModelObservers extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                PlanetViewModel viewModel = (PlanetViewModel) o;
                Intrinsics.checkNotNullParameter(viewModel, "$this$obtainViewModel");
                PlanetDetailsActivity activity = PlanetDetailsActivity.this;
                Objects.requireNonNull(activity);
                // Each observer class takes a selector of 0 or 1 along with the activity, so one
                // class serves two streams, e.g. PostDetailObserver handles both post info and
                // drafts.
                viewModel.getPostInfoLiveData().observe(activity, new PostDetailObserver(activity, 0));
                viewModel.getSocialTagsLiveData().observe(activity, new PlanetLiveDataObserver(activity, 0));
                ((MutableLiveData) viewModel.userListLiveData.getValue()).observe(activity, new CommentUpdateObserver(activity, 0));
                viewModel.getCommentsLiveData().observe(activity, new PlanetDetailsObserver(activity, 0));
                ((MutableLiveData) viewModel.commentLikeLiveData.getValue()).observe(activity, new EventObserver(activity));
                viewModel.getFollowLiveData().observe(activity, new PlanetDetailsObserver(activity, 1));
                ((MutableLiveData) viewModel.errorLiveData.getValue()).observe(activity, new PlanetLiveDataObserver(activity, 1));
                viewModel.getDraftLiveData().observe(activity, new PostDetailObserver(activity, 1));
                viewModel.getStateLiveData().observe(activity, new CommentUpdateObserver(activity, 1));
                return Unit.INSTANCE;
            }

            public ViewModelObservers() {
                super(1);
            }
        }
        ViewModelObservers observers = new ViewModelObservers();
        // ViewModelLazy resolves the view model, registers the shared loading observers, then runs
        // these observers; because the lazy caches its result, this happens only on the first
        // getViewModel call.
        this.viewModel$delegate = LazyKt.lazy(new ViewModelLazy(this, observers));
        final class TopicDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PlanetDetailsActivity activity = PlanetDetailsActivity.this;
                return new app.ui.dialog2.ConfirmDialog(activity, new PageSelectHandler(activity));
            }

            public TopicDialogInitializer() {
                super(0);
            }
        }
        this.topicDialog$delegate = LazyKt.lazy(new TopicDialogInitializer());
        final class MoreDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PlanetDetailsActivity activity = PlanetDetailsActivity.this;
                // isOwn and notOwn come from the same check, so the dialog always receives
                // opposite values.
                boolean isOwn = activity.isOwnPost();
                boolean notOwn = !PlanetDetailsActivity.this.isOwnPost();
                // The share path is "comment/" plus the uuid; with uuid abc123 the argument is
                // comment/abc123.
                String shareUrl = CommonPrefs.INSTANCE.buildShareUrl("comment/" + PlanetDetailsActivity.this.getUuid());
                // Read only when the dialog is first built, so the title and ownership flags
                // reflect the post info loaded at that moment.
                PostInfoBean bean = (PostInfoBean) PlanetDetailsActivity.this.getViewModel().getPostInfoLiveData().getValue();
                String title;
                // A post that is not loaded yet and a null title both fall back to an empty title.
                if (bean == null || (title = bean.getTitle()) == null) {
                    title = "";
                }
                return new ReportShareDialog(activity, isOwn, notOwn, shareUrl, title, new ShowDialogAction(PlanetDetailsActivity.this), new PostTypeAction(PlanetDetailsActivity.this));
            }

            public MoreDialogInitializer() {
                super(0);
            }
        }
        this.moreDialog$delegate = LazyKt.lazy(new MoreDialogInitializer());
        final class ShareDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new OptionDialog(PlanetDetailsActivity.this, new RefreshAction(PlanetDetailsActivity.this), new FilterChangeHandler(PlanetDetailsActivity.this));
            }

            public ShareDialogInitializer() {
                super(0);
            }
        }
        this.shareDialog$delegate = LazyKt.lazy(new ShareDialogInitializer());
        final class ReportDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // This is the instance that getMoreDialog returns.
                return new SocialTagDialog(PlanetDetailsActivity.this, new ReportSubmitHandler(PlanetDetailsActivity.this));
            }

            public ReportDialogInitializer() {
                super(0);
            }
        }
        this.reportDialog$delegate = LazyKt.lazy(new ReportDialogInitializer());
        final class CommentDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CommentDialog(PlanetDetailsActivity.this, new CommentSubmitHandler(PlanetDetailsActivity.this));
            }

            public CommentDialogInitializer() {
                super(0);
            }
        }
        this.commentDialog$delegate = LazyKt.lazy(new CommentDialogInitializer());
        final class DeleteDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PlanetDetailsActivity planetDetailsActivity = PlanetDetailsActivity.this;
                PostInfoBean bean = (PostInfoBean) planetDetailsActivity.getViewModel().getPostInfoLiveData().getValue();
                // Approve status 1 selects the longer warning about comments and replies; any
                // other status, or a post not yet loaded, gets the short text, fixed at first
                // construction.
                String string = (bean != null && bean.getApproveStatus() == 1) ? "Are you sure you want to delete this post? After deleting, the comments and replies under this post cannot be restored." : "Are you sure you want to delete this post?";
                return new TextInputDialog(PlanetDetailsActivity.this, string, new UuidLoadAction(PlanetDetailsActivity.this));
            }

            public DeleteDialogInitializer() {
                super(0);
            }
        }
        this.deleteDialog$delegate = LazyKt.lazy(new DeleteDialogInitializer());
    }

    /**
     * Wires a comment row: a long press receives the string and all three integers, while a tap
     * receives only the first two.
     */
    public static final void bindItemClick(PlanetDetailsActivity planetDetailsActivity, View view, String str, int i, int i2, int i3) {
        planetDetailsActivity.getClass();
        view.setOnLongClickListener(new CommentLongClickListener(planetDetailsActivity, str, i, i2, i3));
        view.setOnClickListener(new ReplyClickListener(planetDetailsActivity, i, i2));
    }

    /**
     * The first call while social tags are still null only starts LoadSocialTagsJob and returns,
     * so the dialog opens on a later call once tags are loaded.
     */
    public static final void onCommentAction(PlanetDetailsActivity planetDetailsActivity) {
        if (planetDetailsActivity.getViewModel().getSocialTagsLiveData().getValue() == null) {
            PlanetViewModel planetViewModel = planetDetailsActivity.getViewModel();
            planetViewModel.getClass();
            RequestViewModel.launchScoped$default(planetViewModel, null, null, new LoadSocialTagsJob(planetViewModel), 3, null);
            return;
        }
        planetDetailsActivity.getMoreDialog().show();
    }

    /**
     * The uuid is stored under KEY_PRODUCT, the same key the productId lazy reads back.
     */
    public static final void start(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "uuid");
        ActivityRouter activityRouter = (ActivityRouter) RouterProvider.get(context);
        activityRouter.putExtra("KEY_PRODUCT", str);
        activityRouter.startActivity(PlanetDetailsActivity.class, -1);
    }

    /**
     * Compares the post author's gid with the logged-in user's gid; with no user the comparison is
     * against null, and since getPostGid never returns null the result is false.
     */
    public final boolean isOwnPost() {
        String postGid = getPostGid();
        User user = App.getInstance().getUser();
        return TextUtils.equals(postGid, user == null ? null : user.getGid());
    }

    public final RefreshPageBinding getBinding() {
        return (RefreshPageBinding) this.mBinding$delegate.getValue();
    }

    public final String getUuid() {
        return (String) this.productId$delegate.getValue();
    }

    public final PlanetViewModel getViewModel() {
        return (PlanetViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Falls back to an empty string when the post is not loaded or has no gid, so callers never
     * receive null.
     */
    public final String getPostGid() {
        PostInfoBean bean = (PostInfoBean) getViewModel().getPostInfoLiveData().getValue();
        String gid = bean == null ? null : bean.getGid();
        return gid == null ? "" : gid;
    }

    /**
     * Returns the lazily built SocialTagDialog held by reportDialog$delegate.
     */
    public final SocialTagDialog getMoreDialog() {
        return (SocialTagDialog) this.reportDialog$delegate.getValue();
    }

    /**
     * The first argument is the target user's gid and goes under KEY_PRODUCT; the other six build
     * the ToUserBean sent as KEY_DATA. Nothing opens when ensureLoggedIn redirects to login
     * instead.
     */
    public final void openUserPage(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        if (ensureLoggedIn()) {
            ToUserBean toUserBean = new ToUserBean(str2, str3, str4, str5, str6, str7);
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(str, "gid");
            ActivityRouter activityRouter = (ActivityRouter) RouterProvider.get(this);
            activityRouter.putExtra("KEY_PRODUCT", str);
            activityRouter.putExtra("KEY_DATA", toUserBean);
            activityRouter.startActivity(UserActivity.class, -1);
        }
    }

    /**
     * Requests the post and the first comment page together; does nothing when the intent carried
     * no uuid.
     */
    public final void reloadData() {
        if (getUuid() != null) {
            loadPost();
            loadComments(true);
        }
    }

    /**
     * Returns true at once when logged in; otherwise it starts LoginActivity, attaches a
     * CallbackDispatcher for this activity when the router exposes a result holder, and returns
     * false so the caller abandons its action.
     */
    public final boolean ensureLoggedIn() {
        boolean loggedIn = App.getInstance().isLoggedIn();
        if (loggedIn) {
            return true;
        }
        Intrinsics.checkNotNullParameter(this, "context");
        ActivityRouter activityRouter = (ActivityRouter) RouterProvider.get(this);
        activityRouter.startActivity(LoginActivity.class, 1);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this);
        RouterResult routeCallback = activityRouter.result;
        if (routeCallback != null) {
            routeCallback.listener = callbackDispatcher;
        }
        return false;
    }

    /**
     * Parses titleText as an integer and writes it back one higher when z is true, one lower
     * otherwise, e.g. "12" becomes "13" or "11"; non-numeric text throws inside the try and leaves
     * the text unchanged.
     */
    public final void updateCommentCount(boolean z) {
        try {
            int parseInt = Integer.parseInt(getBinding().titleText.getText().toString());
            getBinding().titleText.setText(String.valueOf(z ? parseInt + 1 : parseInt - 1));
        } catch (Exception unused) {
        }
    }

    /**
     * Tells other screens about a MESSAGE for this uuid and requires a non-null uuid; while this
     * screen is resumed its own subscriber returns early, so it does not react to this post.
     */
    public final void postManagerEvent() {
        String uuid = getUuid();
        Intrinsics.checkNotNull(uuid);
        EventBus.getDefault().post(new PlanetManagerEvent(PlanetEventType.MESSAGE, uuid, false, 0, "", false));
    }

    /**
     * Derives the page to request: a refresh (z true) asks for page 1; otherwise it asks for the
     * loaded list's getPageSize value plus one, e.g. 2 requests page 3. A non-refresh with nothing
     * loaded yet also asks for page 1.
     */
    public final void loadComments(boolean z) {
        String uuid = getUuid();
        if (uuid != null) {
            int i = 0;
            if (!z) {
                CommentListBean commentListBean = (CommentListBean) getViewModel().getCommentsLiveData().getValue();
                if (commentListBean != null) {
                    i = commentListBean.getPageSize();
                }
            }
            int i2 = i + 1;
            PlanetViewModel viewModel = getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(uuid, "commentResourceID");
            RequestViewModel.launchScoped$default(viewModel, null, null, new PlanetResourceCommentLoader(viewModel, i2, uuid), 3, null);
        }
    }

    /**
     * Starts the post request in the view model's scope; the result arrives on
     * getPostInfoLiveData, which PostDetailObserver watches.
     */
    public final void loadPost() {
        String uuid = getUuid();
        if (uuid != null) {
            PlanetViewModel viewModel = getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            RequestViewModel.launchScoped$default(viewModel, null, null, new PlanetPostInfoLoader(viewModel, uuid), 3, null);
        }
    }

    /**
     * One lazily created CommentDialog is reused, and its CommentBean is replaced before each
     * show; onClick passes 0 and 0 for a top-level comment.
     */
    public final void showCommentDialog(String str, int i, int i2) {
        CommentDialog commentDialog = (CommentDialog) this.commentDialog$delegate.getValue();
        String uuid = getUuid();
        Intrinsics.checkNotNull(uuid);
        commentDialog.comment = new CommentBean("", uuid, "post", i, str, -1, 0, i2);
        ((CommentDialog) this.commentDialog$delegate.getValue()).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            String tabName = null;
            Integer num;
            if (v == null) {
                num = null;
            } else {
                num = Integer.valueOf(v.getId());
            }

            boolean z = false;
            // Opens the first social channel's topic page and then sends a tracking event; nothing
            // happens when the post or its channel list is missing or empty.
            if (num != null && num.intValue() == R.id.add_tv) {
                PostInfoBean value = (PostInfoBean) getViewModel().getPostInfoLiveData().getValue();
                if (value != null && value.getSocialPostChannels() != null && value.getSocialPostChannels().size() != 0) {
                    Social social = (Social) value.getSocialPostChannels().get(0);
                    // A null first channel skips navigation, but the tracking event is still sent,
                    // with a null topic name.
                    if (social != null) {
                        String id = String.valueOf(social.getId());
                        Intrinsics.checkNotNullParameter(this, "context");
                        Intrinsics.checkNotNullParameter(id, "id");
                        ActivityRouter activityRouter = (ActivityRouter) RouterProvider.get(this);
                        activityRouter.putExtra("key_id", id);
                        activityRouter.startActivity(TopciDetailsActivity.class, -1);
                    }
                    String uuid = getUuid();
                    Social social2 = (Social) value.getSocialPostChannels().get(0);
                    ArrayList h = CollectionsKt.arrayListOf(new String[]{social2 == null ? null : social2.getName()});
                    Social social3 = (Social) value.getSocialPostChannels().get(0);
                    ArrayList h2 = CollectionsKt.arrayListOf(new String[]{String.valueOf(social3 == null ? null : Integer.valueOf(social3.getId()))});
                    // default-argument mask of the tracking call
                    if ((2 & 2) != 0) {
                        tabName = "";
                    }
                    if ((2 & 4) != 0) {
                        uuid = "";
                    }
                    if ((2 & 8) != 0) {
                        h2 = new ArrayList<>();
                    }
                    ArrayList topicNames = (2 & 0x10) != 0 ? new ArrayList<>() : h;

                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("page_name", "content_show_detail_page");
                    jSONObject.put("tab_name", tabName);
                    jSONObject.put("content_id", uuid);
                    jSONObject.put("topic_id", h2);
                    jSONObject.put("topic_name", topicNames);
                    jSONObject.put("position", "activity");
                    // Sent through the SensorsData analytics singleton under a fixed event name.
                    SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppContentShowTopicClick", jSONObject);
                }
            } else if ((num != null && num.intValue() == R.id.edt_comment) || (num != null && num.intValue() == R.id.layout_addcomment)) {
                z = true;
            }
            if (z && ensureLoggedIn()) {
                showCommentDialog(CommentType.COMMENT.getType(), 0, 0);
            }
            // Runs after the handling above, and only when nothing there threw.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable th) {
            // Rethrows the original Throwable, including the checked JSONException from
            // JSONObject.put, without wrapping it.
            throw rethrow$(th);
        }
    }

    /**
     * Order matters: getBinding builds the views and adapter first, getViewModel then registers
     * observers that use them, and reloadData starts the requests only after the content view is
     * set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RefreshPageBinding binding = getBinding();
        binding.setViewState(getViewModel());
        binding.setClickListener(this);
        setContentView(binding.getRoot());
        reloadData();
        FrameLayout frameLayout = getBinding().contentLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.skeletonView");
        showOverlayWithType(frameLayout, EmptyPageType.PLANET_DETAILS_ACTIVITY);
        // Registered last in setup and unregistered in onDestroy, so events reach this activity
        // only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Stops any view animation on ivGod and detaches the animator set's listeners so no
        // callback reaches this destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getBinding().ivGod.clearAnimation();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
        this.animatorSet = null;
    }

    /**
     * Delivered on the main thread; matching events are reposted into errorLiveData for the
     * observer registered on that stream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(PlanetManagerEvent planetManagerEvent) {
        // only reacts while this screen is not in the foreground
        if (((LifecycleRegistry) getLifecycle()).getCurrentState() == Lifecycle.State.RESUMED) {
            return;
        }
        if (planetManagerEvent != null) {
            // Matches a like or message event for this post's uuid, or a user-like event whose gid
            // equals the post author's gid.
            boolean z = planetManagerEvent.getPlanetType() == PlanetEventType.LIKE_POST && Intrinsics.areEqual(planetManagerEvent.getUuId(), getUuid());
            boolean z2 = planetManagerEvent.getPlanetType() == PlanetEventType.MESSAGE && Intrinsics.areEqual(planetManagerEvent.getUuId(), getUuid());
            boolean z3 = false;
            if (planetManagerEvent.getPlanetType() == PlanetEventType.LIKE_USER) {
                PostInfoBean bean = (PostInfoBean) getViewModel().getPostInfoLiveData().getValue();
                z3 = Intrinsics.areEqual(bean == null ? null : bean.getGid(), planetManagerEvent.getGid());
            }
            if (z || z2 || z3) {
                ((MutableLiveData) getViewModel().errorLiveData.getValue()).postValue(planetManagerEvent);
            }
        }
    }

    @Override
    public boolean handleError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        dismissLoading();
        if ((th instanceof LogicException) && HttpResultKt.isError((LogicException) th, 66001)) {
            String uuid = getUuid();
            if (uuid != null) {
                ToastHelper.makeText(this, "Post has been deleted", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new PlanetManagerEvent(PlanetEventType.DEL_POST, uuid, false, 0, "", false));
                onBackPressed();
            }
            // Returns true even with a null uuid, which marks the error handled without leaving
            // the screen.
            return true;
        } else if (!ScreenUtils.isNetworkError(th) || getViewModel().getPostInfoLiveData().getValue() != null) {
            return super.handleError(th);
        } else {
            EmptyLayout emptyLayout = getBinding().errorLayout;
            Intrinsics.checkNotNullExpressionValue(emptyLayout, "");
            emptyLayout.setVisibility(View.VISIBLE);
            final class RetryAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // Retry shows the loading indicator and reloads both the post and the first
                    // comment page.
                    PlanetDetailsActivity.this.showLoading(null, true, null);
                    PlanetDetailsActivity.this.reloadData();
                    return Unit.INSTANCE;
                }

                public RetryAction() {
                    super(0);
                }
            }
            EmptyStateKt.showNoInternet(emptyLayout, new RetryAction());
            return super.handleError(th);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        getBinding().refreshLayout.finishLoadMore();
        getBinding().refreshLayout.finishRefresh();
    }

    /**
     * The cast to the generic T makes Java treat the throw as unchecked, letting onClick rethrow
     * any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
