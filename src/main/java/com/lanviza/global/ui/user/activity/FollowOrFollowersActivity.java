/*
 * Shows a list of follow entries for one account, with the mode string and account gid read from
 * the launching intent and used for the title and follow requests. A lazily built binding creates
 * the adapter, recycler view and refresh listeners; the lazily created ProfileViewModel attaches
 * shared error, message and loading observers plus the follow-list and follow observers. onCreate
 * shows an overlay and triggers a refresh, then stays subscribed to the EventBus until onDestroy.
 * LIKE_USER events keep rows in step with follow changes, and network errors on an empty list show
 * a retry state.
 */
package com.lanviza.global.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import adapter.BaseListAdapter;
import adapter.BindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListPageBinding2;
import app.binding.ProfileHeaderBinding2;

import app.camera.CallbackDispatcher2;

import com.lanviza.global.App;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.PlanetEventType;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.bean.user.FollowListBean;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;

import app.listener2.CallbackDispatcher;

import app.ui2.EmptyStateKt;

import vb.FollowBackClickListener;
import vb.FollowItemBinder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.observer.MultiTypeObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.payment.PaymentObserver;

import app.ui.RequestViewModel;

import utils.ScreenUtils;

import app.viewmodel.FollowUserAction;
import app.viewmodel.ProfileViewModel;

public final class FollowOrFollowersActivity extends BaseActivity {
    public static final int INITIAL_PAGE = 0;
    /**
     * Null until the binding is first built, because BindingInitLambda assigns it; handleError and
     * onMessageEvent depend on that having happened.
     */
    public BindingAdapter<ProfileHeaderBinding2, FollowListBean> adapter;
    /**
     * Read from the intent extra keyed "FollowOrFollowersActivity"; changeFollowState maps only
     * "Following" and "Followers", so any other value, including null, becomes an empty mode.
     */
    public final Lazy mode = LazyKt.lazy(new ModeExtraLambda());
    public final Lazy targetGid = LazyKt.lazy(new GidExtraLambda());
    /**
     * True when the target gid equals the logged-in user's gid.
     */
    public final Lazy isSelf = LazyKt.lazy(new IsSelfLambda());
    public final Lazy binding = LazyKt.lazy(new BindingInitLambda());
    /**
     * The observer lambda runs once, during the first getViewModel call.
     */
    public final Lazy viewModel = LazyKt.lazy(new FollowViewModelInit(this, new ViewModelObserverLambda()));

    public final ListPageBinding2 getBinding() {
        return (ListPageBinding2) this.binding.getValue();
    }

    public final String getMode() {
        return (String) this.mode.getValue();
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    public final void changeFollowState(int position) {
        String mode = null;
        String str = (String) this.targetGid.getValue();
        // Without a target gid no request is made.
        if (str == null) {
            return;
        }
        // Example: mode "Followers" with position 3 yields FollowUserAction(viewModel, gid, 3,
        // "followed"); an unknown or missing mode sends an empty string.
        if (TextUtils.equals(getMode(), "Following")) {
            mode = "follow";
        } else if (TextUtils.equals(getMode(), "Followers")) {
            mode = "followed";
        }
        if (mode == null) {
            mode = "";
        }
        ProfileViewModel profileViewModel = getViewModel();
        RequestViewModel.requireLogin$default(profileViewModel, false, null, new FollowUserAction(profileViewModel, str, position, mode), 3, null);
    }

    /**
     * The name the refresh listener (CallbackDispatcher) loads a page under; changeFollowState
     * is that page loader (its argument is the page, see CallbackDispatcher2 kind 12).
     */
    public final void loadPage(int page) {
        // The page number passes straight through as the position argument, so the same gid check
        // and mode mapping apply.
        changeFollowState(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First access inflates the layout and assigns the adapter, so this must come before
        // anything that uses the adapter.
        ListPageBinding2 binding = getBinding();
        setContentView(binding.getRoot());
        FrameLayout skeletonView = getBinding().contentFrame;
        // The content frame is handed to showOverlay; the later arguments are not given.
        BaseActivity.showOverlay$default(this, skeletonView, null, 2, null);
        // Calls the refresh listener set in BindingInitLambda, which starts the first load.
        binding.refreshLayout.autoRefresh();
        // Pairs with unregister in onDestroy; EventBus keeps each registered subscriber until it
        // is unregistered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(PlanetManagerEvent event) {
        // Events are ignored while this screen is in the resumed state
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            return;
        }
        // Only LIKE_USER events are handled; null events are dropped as well.
        if (event == null || event.getPlanetType() != PlanetEventType.LIKE_USER) {
            return;
        }
        // On the user's own list a new follow may need a row the adapter lacks, so the whole list
        // reloads instead of patching one row.
        if ((Boolean) this.isSelf.getValue() && event.isFollow()) {
            getBinding().refreshLayout.autoRefresh();
            return;
        }
        BaseListAdapter baseListAdapterUpdateItem = this.adapter;
        if (baseListAdapterUpdateItem != null) {
            List list = baseListAdapterUpdateItem.items;
            int size = list.size();
            // Linear scan by gid; only the first matching row changes, then the method returns.
            for (int i = 0; i < size; i++) {
                FollowListBean followListBean = (FollowListBean) list.get(i);
                if (Intrinsics.areEqual(followListBean.getGid(), event.getGid())) {
                    followListBean.setCurrentIsFollow(event.isFollow());
                    if ((Boolean) this.isSelf.getValue() && !event.isFollow()) {
                        // Example: on one's own list, an unfollow event for the row at index 2
                        // removes that row; on another account's list the row stays and is rebound
                        // with the new follow flag.
                        baseListAdapterUpdateItem.removeAt(i);
                    } else {
                        baseListAdapterUpdateItem.setItem(i, followListBean);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public boolean handleError(Throwable th) {
        if (ScreenUtils.isNetworkError(th)) {
            BaseListAdapter baseListAdapter = this.adapter;
            Integer numValueOf = baseListAdapter == null ? null : Integer.valueOf(baseListAdapter.getItemCount());
            // Throws if the adapter is null, so this path relies on the binding having been built.
            Intrinsics.checkNotNull(numValueOf);
            // A network error replaces the list with the no-internet state only when no rows are
            // shown; existing rows stay visible.
            if (numValueOf.intValue() <= 0) {
                EmptyLayout emptyLayout = getBinding().emptyLayout;
                EmptyStateKt.showNoInternet(emptyLayout, new EmptyStateRetryLambda());
            }
        }
        // The superclass result is returned in every case, and ErrorReportObserver uses it to
        // decide whether to toast.
        return super.handleError(th);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both spinners stop on every dismiss, whichever of refresh or load-more started the
        // request.
        getBinding().refreshLayout.finishLoadMore();
        getBinding().refreshLayout.finishRefresh();
    }

    public final class BindingInitLambda extends Lambda<ListPageBinding2> implements Function0<ListPageBinding2> {
        public BindingInitLambda() {
            super(0);
        }

        @Override
        public ListPageBinding2 invoke() {
            LayoutInflater layoutInflater = FollowOrFollowersActivity.this.getLayoutInflater();
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            FollowOrFollowersActivity activity = FollowOrFollowersActivity.this;
            ListPageBinding2 binding = DataBindingUtil.inflate(layoutInflater, 2131558449, null, false);
            TitleToolbar titleToolbar = binding.titleToolbar;
            // The title is the raw mode string from the intent.
            titleToolbar.setTitle(activity.getMode());
            titleToolbar.addEndIcon(2131689541, new FollowBackClickListener(activity));
            activity.adapter = new BindingAdapter<>(2131558572, new FollowItemBinder(activity));
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            binding.recyclerView.setAdapter(activity.adapter);
            // Links the empty layout to the recycler view it covers.
            binding.emptyLayout.setupWithRecyclerView(binding.recyclerView);
            // Pull-to-refresh and load-more each get a dispatcher bound to this activity.
            binding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(activity));
            binding.refreshLayout.setOnLoadMoreListener(new CallbackDispatcher2(activity));
            return binding;
        }
    }

    public final class EmptyStateRetryLambda extends Lambda<Unit> implements Function0<Unit> {

        public EmptyStateRetryLambda() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Retrying from the no-internet state restarts loading through the same refresh path
            // as onCreate.
            FollowOrFollowersActivity.this.getBinding().refreshLayout.autoRefresh();
            return Unit.INSTANCE;
        }
    }

    public final class GidExtraLambda extends Lambda<String> implements Function0<String> {
        public GidExtraLambda() {
            super(0);
        }

        @Override
        public String invoke() {
            // Null when the launching intent has no such extra.
            return FollowOrFollowersActivity.this.getIntent().getStringExtra("key_gid");
        }
    }

    public final class IsSelfLambda extends Lambda<Boolean> implements Function0<Boolean> {
        public IsSelfLambda() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            String str = (String) FollowOrFollowersActivity.this.targetGid.getValue();
            User user = App.getInstance().getUser();
            // TextUtils.equals also returns true when both sides are null, such as no user and no
            // gid extra.
            return Boolean.valueOf(TextUtils.equals(str, user == null ? null : user.getGid()));
        }
    }

    public final class ModeExtraLambda extends Lambda<String> implements Function0<String> {
        public ModeExtraLambda() {
            super(0);
        }

        @Override
        public String invoke() {
            return FollowOrFollowersActivity.this.getIntent().getStringExtra("FollowOrFollowersActivity");
        }
    }

    public final class ViewModelObserverLambda extends Lambda<Unit> implements Function1<ProfileViewModel, Unit> {

        public ViewModelObserverLambda() {
            super(1);
        }

        @Override
        public Unit invoke(ProfileViewModel profileViewModel) {
            // Attached after the shared observers that FollowViewModelInit registers.
            profileViewModel.getFollowListLiveData().observe(FollowOrFollowersActivity.this, new PaymentObserver(FollowOrFollowersActivity.this));
            profileViewModel.getFollowLiveData().observe(FollowOrFollowersActivity.this, new MultiTypeObserver(FollowOrFollowersActivity.this));
            return Unit.INSTANCE;
        }
    }
}
