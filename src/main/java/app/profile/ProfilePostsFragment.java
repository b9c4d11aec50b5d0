/*
 * Shows one user's posts as a refreshable, paged list. The view model is created lazily on first
 * use through ViewModelLazyInitializer, which hooks up the error, message and loading observers
 * and then runs ObserverSetup to observe the post results and the feed LiveData. onCreateView
 * builds the binding and the list controller with a PostEventListener. onViewCreated shows the
 * skeleton and calls loadNextPage, which is where the view model is first touched, after the view
 * exists. Loading ends through hideLoading, which stops both pull-to-refresh and load-more.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding3;
import app.camera.CallbackDispatcher2;
import app.dispatch.EventObserver;
import app.dispatch.ScreenObserver;
import app.feed.EmptyPageType;
import app.feed.NavigationSource;
import app.feed.UserPostListController;
import app.ui.MainTabFragment;
import app.ui.RequestViewModel;
import app.viewmodel.GetUserPostCoroutine;
import app.viewmodel.ProfileViewModel;

import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.TitleFragmentErrorBean;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfilePostsFragment extends MainTabFragment {
    public static final int STABILITY = 0;
    /**
     * Set at the end of onCreateView; hideLoading and onViewCreated throw an
     * uninitialized-property exception while it is still null.
     */
    public RefreshListBinding3 binding;
    public final TitleFragmentErrorBean errorBean;
    public UserPostListController postAdapter;
    public final String userId;
    /**
     * Created at most once per fragment instance, and ObserverSetup runs inside that creation, so
     * its observers are registered only on the first getViewModel call.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelLazyInitializer(this, new ObserverSetup()));

    /**
     * Receives the freshly obtained ProfileViewModel. It observes with the view lifecycle owner,
     * which throws IllegalStateException while the fragment has no view, so the first getViewModel
     * call must come after onCreateView.
     */
    public final class ObserverSetup extends Lambda implements Function1 {
        public ObserverSetup() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ProfileViewModel obtainViewModel = (ProfileViewModel) obj;
            Intrinsics.checkNotNullParameter(obtainViewModel, "$this$obtainViewModel");
            ProfilePostsFragment profilePostsFragment = ProfilePostsFragment.this;
            Objects.requireNonNull(profilePostsFragment);
            Observer observer = new UserPostsObserver(profilePostsFragment);
            obtainViewModel.getNewPostsLiveData().observe(profilePostsFragment.getViewLifecycleOwner(), observer);
            Observer observer2 = new ScreenObserver(profilePostsFragment);
            ((MutableLiveData) obtainViewModel.feedLiveData.getValue()).observe(profilePostsFragment.getViewLifecycleOwner(), observer2);
            return Unit.INSTANCE;
        }
    }

    /**
     * userId may be null here, but loadNextPage rejects a null userId.
     */
    public ProfilePostsFragment(String userId, TitleFragmentErrorBean errorBean) {
        Intrinsics.checkNotNullParameter(errorBean, "error");
        this.errorBean = errorBean;
        this.userId = userId;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        RefreshListBinding3 refreshListBinding3 = this.binding;
        if (refreshListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Both indicators are finished, since this method does not know whether a refresh or a
        // load-more started the load.
        refreshListBinding3.refreshLayout.finishRefresh();
        RefreshListBinding3 refreshListBinding32 = this.binding;
        if (refreshListBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        refreshListBinding32.refreshLayout.finishLoadMore();
    }

    /** This list lives on a user's profile (UserActivity), read by EventObserver kind 10. */
    public final NavigationSource navigationSource() {
        return NavigationSource.USER_ACTIVITY;
    }

    /**
     * The profile tab this list shows: 0 is the user's own posts (GetUserPostCoroutine), 1 would
     * be the liked posts, where an unlike removes the row.
     */
    public final Integer listType() {
        return 0;
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    public final void loadNextPage() {
        PlanetListResult planetListResult = (PlanetListResult) getViewModel().getNewPostsLiveData().getValue();
        // The value sent to GetUserPostCoroutine is the current result's getPageSize() plus one,
        // or 1 when no result has arrived yet. For example, a result reporting 3 leads to a
        // request with 4.
        int pageSize = (planetListResult == null ? 0 : planetListResult.getPageSize()) + 1;
        ProfileViewModel viewModel = getViewModel();
        String userId = this.userId;
        Objects.requireNonNull(viewModel);
        // A null userId from the constructor fails here with an exception before any request
        // starts.
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The coroutine runs in the view model's scope, and its result reaches the list through
        // getNewPostsLiveData and UserPostsObserver.
        viewModel.launchScoped(new GetUserPostCoroutine(viewModel, userId, pageSize, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RefreshListBinding3 inflate = RefreshListBinding3.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Pull-to-refresh and load-more callbacks go to CallbackDispatcher2, which holds this
        // fragment.
        inflate.refreshLayout.setOnRefreshLoadMoreListener(new CallbackDispatcher2(this));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RecyclerView recyclerView = inflate.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // The controller drives the RecyclerView and reports exposure, click and like events to a
        // PostEventListener bound to this fragment.
        this.postAdapter = new UserPostListController(requireContext, recyclerView, new PostEventListener(this));
        inflate.emptyLayout.setupWithRecyclerView(inflate.recyclerView);
        // binding is assigned only after setup is complete, so it is non-null from here on.
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RefreshListBinding3 refreshListBinding3 = this.binding;
        if (refreshListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FrameLayout frameLayout = refreshListBinding3.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.skeletonView");
        // showLoading puts a TITLE_FRAGMENT placeholder in the container before the first page is
        // requested.
        showLoading(frameLayout, EmptyPageType.TITLE_FRAGMENT);
        // Requests the first page. This is also the first getViewModel call, so the lazy view
        // model and all its observers are set up here, after the view exists.
        loadNextPage();
    }
}
