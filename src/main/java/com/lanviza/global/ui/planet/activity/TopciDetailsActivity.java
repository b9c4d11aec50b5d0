/*
 * Shows one topic's details and its paged post list for a topic id passed in the launching intent.
 * The binding, the list controller and the TopicDetailsViewModel are created lazily on first
 * access; building the binding also creates the adapter and wires the toolbar, title click and
 * pull-to-refresh. onCreate shows a placeholder overlay and requests the topic detail, while
 * loadPage requests posts page by page using the page count stored in the post-list LiveData.
 * EventBus events update or remove posts while the screen is not resumed. Network errors on an
 * empty list show a retryable no-internet view.
 */
package com.lanviza.global.ui.planet.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryListBinding;
import app.camera.CallbackDispatcher;
import app.planet.detail.TopicBackClick;
import app.planet.detail.TopicDetailsListener;
import app.dispatch.EventObserver;
import app.dispatch.ScreenObserver2;
import app.dispatch.ScreenObserver;
import app.ui2.EmptyStateKt;
import app.feed.EmptyPageType;
import app.feed.UserPostListController;
import app.ui.listeners.ClickDispatcher2;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import app.ui.RequestViewModel;
import utils.ScreenUtils;
import app.planet.viewmodel.TopicDetailCoroutine;
import app.planet.viewmodel.TopicDetailsViewModel;

import com.lanviza.global.bean.planet.PlanetEventType;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.bean.user.NewUserPostBean;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.base.POPBaseActivity;
import com.lanviza.library.holder.EmptyLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class TopciDetailsActivity extends BaseActivity {
    public static final int INITIAL_PAGE = 0;

    /**
     * Starts this screen through the router, putting the topic id under "key_id", the same key
     * TopicIdLoader reads back.
     */
    public static final void launch(Context context, String str) {
        ActivityRouter router = (ActivityRouter) RouterProvider.get(context);
        router.putExtra("key_id", str);
        router.startActivity(TopciDetailsActivity.class, -1);
    }

    /**
     * Read from the intent on first access. It is null when the activity was started without
     * "key_id", and both load methods then do nothing.
     */
    public final Lazy topicId = LazyKt.lazy(new TopicIdLoader());

    public final Lazy binding = LazyKt.lazy(new BindingLoader());

    /**
     * The lazy initializer also receives ViewModelObserverSetup so the view model's LiveData
     * observers can be attached to this activity.
     */
    public final Lazy viewModel = LazyKt.lazy(new TopicViewModelInitializer(this, new ViewModelObserverSetup()));

    /**
     * Stays null until the binding is first built; event and error handling check for null before
     * using it.
     */
    public UserPostListController adapter = null;

    final class TopicIdLoader extends Lambda implements Function0 {
        TopicIdLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getIntent().getStringExtra("key_id");
        }
    }

    final class BindingLoader extends Lambda implements Function0 {
        BindingLoader() {
            super(0);
        }

        @Override
        public final CategoryListBinding invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();

            // Inflated without a parent, so onCreate must set its root as the content view.
            CategoryListBinding binding = (CategoryListBinding) DataBindingUtil.inflate(layoutInflater, 2131558472, null, false, null);
            TopciDetailsActivity activity = TopciDetailsActivity.this;
            RecyclerView recyclerView = binding.recyclerView;
            // The controller is created as a side effect of building the binding, so the adapter
            // is set once getBinding has run.
            activity.adapter = new UserPostListController(activity, recyclerView, new TopicDetailsListener(activity));
            EmptyLayout emptyLayout = binding.emptyLayout;
            RecyclerView recyclerView2 = binding.recyclerView;
            // Ties the empty layout to the same recycler the controller uses.
            emptyLayout.setupWithRecyclerView(recyclerView2);
            TitleToolbar titleToolbar = binding.toolbar;
            titleToolbar.setTitle("");
            titleToolbar.addEndIcon(2131689542, new TopicBackClick(activity));
            NestedScrollView nestedScrollView = binding.scrollView;
            // Toolbar alpha is driven by the nested scroll view, capped at 255, the full alpha
            // value.
            titleToolbar.setupScrollAlpha(nestedScrollView, 255);
            binding.titleText.setOnClickListener(new ClickDispatcher2(activity));
            // Refresh and load-more gestures go to CallbackDispatcher; dismissLoading later ends
            // both spinners.
            binding.refreshLayout.setOnRefreshLoadMoreListener(new CallbackDispatcher(activity));
            return binding;
        }
    }

    /**
     * Attaches observers to the given view model's list, post-list and like LiveData, all bound to
     * this activity's lifecycle.
     */
    final class ViewModelObserverSetup extends Lambda implements Function1 {
        ViewModelObserverSetup() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            TopicDetailsViewModel viewModel = (TopicDetailsViewModel) obj;
            TopciDetailsActivity activity = TopciDetailsActivity.this;
            viewModel.getListLiveData().observe(activity, new EventObserver(activity));
            viewModel.getPostListLiveData().observe(activity, new ScreenObserver(activity));
            viewModel.getLikeLiveData().observe(activity, new ScreenObserver2(activity));
            return Unit.INSTANCE;
        }
    }

    /**
     * Retry hook for the no-internet view: it shows a cancelable loading state, then repeats the
     * topic detail request.
     */
    final class RetryLoader extends Lambda implements Function0 {
        RetryLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            TopciDetailsActivity.this.showLoading(null, true, null);
            TopciDetailsActivity.this.loadTopicDetail();
            return Unit.INSTANCE;
        }
    }

    public final CategoryListBinding getBinding() {
        return (CategoryListBinding) this.binding.getValue();
    }

    public final TopicDetailsViewModel getViewModel() {
        return (TopicDetailsViewModel) this.viewModel.getValue();
    }

    /**
     * Launches TopicDetailCoroutine in the view model's scope for the current topic id. Nothing is
     * launched when no id was passed.
     */
    public final void loadTopicDetail() {
        String str = (String) this.topicId.getValue();

        if (str != null) {
            TopicDetailsViewModel viewModel = getViewModel();
            RequestViewModel.launchScoped$default(viewModel, null, null, new TopicDetailCoroutine(viewModel, str), 3, null);
        }
    }

    /**
     * A refresh always asks for page 1. Otherwise the next page is the stored result's page size
     * plus one, so 2 gives 3. With no stored result it is also page 1.
     */
    public final void loadPage(boolean refresh) {
        String str = (String) this.topicId.getValue();

        if (str != null) {
            int pageSize = 0;
            if (!refresh) {
                PlanetListResult<NewUserPostBean> result = (PlanetListResult) getViewModel().getPostListLiveData().getValue();
                if (result != null) {
                    pageSize = result.getPageSize();
                }
            }
            getViewModel().fetchChannelPosts(str, pageSize + 1);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding, and with it the adapter, is built before the view model is created on the
        // next line.
        CategoryListBinding binding = getBinding();
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);

        setContentView(binding.getRoot());
        FrameLayout skeletonView = getBinding().container;
        // Covers the container with the topic-detail placeholder type before the first request
        // starts.
        showOverlayWithType(skeletonView, EmptyPageType.TOPCIDETAIL);
        loadTopicDetail();
        // Pairs with the unregister in onDestroy, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(PlanetManagerEvent planetManagerEvent) {
        // Events are only applied while this screen is not resumed
        if (((LifecycleRegistry) getLifecycle()).getCurrentState() == Lifecycle.State.RESUMED) {
            return;
        }
        // A null event is ignored. LIKE_POST passes the event to updatePost with false, and
        // DEL_POST passes it to removePost; both happen only once the adapter exists.
        if (planetManagerEvent != null) {
            PlanetEventType planetType = planetManagerEvent.getPlanetType();
            switch (planetType) {
                case LIKE_POST:
                    UserPostListController userPostListController2 = this.adapter;
                    if (userPostListController2 == null) {
                        break;
                    }
                    userPostListController2.updatePost(planetManagerEvent, false);
                    break;
                case DEL_POST:
                    UserPostListController userPostListController3 = this.adapter;
                    if (userPostListController3 == null) {
                        break;
                    }
                    userPostListController3.removePost(planetManagerEvent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean handleError(Throwable th) {

        // Loading is dismissed first for every error, which also ends any refresh or load-more in
        // progress.
        dismissLoading();
        if (ScreenUtils.isNetworkError(th)) {
            UserPostListController userPostListController = this.adapter;
            boolean showEmpty = true;
            if (userPostListController != null) {

                // With no adapter or an empty list, the no-internet view appears; with, say, 5
                // posts showing, the list stays visible instead.
                if (userPostListController.adapter.getItemCount() != 0) {
                    showEmpty = false;
                }
            }
            if (showEmpty) {
                EmptyLayout emptyLayout = getBinding().errorLayout;
                emptyLayout.setVisibility(View.VISIBLE);
                EmptyStateKt.showNoInternet(emptyLayout, new RetryLoader());
            }
        }
        // The base class still decides the return value, and the error observers toast the message
        // when it is false.
        return super.handleError(th);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both finish calls are made because either a refresh or a load-more may be running.
        getBinding().refreshLayout.finishRefresh();
        getBinding().refreshLayout.finishLoadMore();
    }
}
