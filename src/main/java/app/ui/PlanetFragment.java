/*
 * Planet tab screen: a toolbar, a Discover/Follow pager joined to its tabs, and a progress bar for
 * the pending post kept in PlanetStore. Creating the view restores that post's first image and
 * error state into the bar; the bar's callbacks and the discard dialog actions reach back through
 * getViewModel and submitPost. The view model is built lazily by ViewModelInitializer, which also
 * subscribes this fragment to its streams. An upload goes through submitPost, then uploadPost,
 * which asks the view model for login before either creating the post from already uploaded image
 * URLs or uploading the local media first.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.bean.planet.TitleFragmentErrorBean;
import com.lanviza.global.ui.planet.view.UpPostProgressBar;

import app.binding.TabPagerBaseBinding;
import app.click.CountObserver;
import app.data.prefs.PlanetStore;
import app.dispatch.ScreenObserver2;
import app.feed.NavigationSource;
import app.listener2.ViewEventListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;
import app.observer.MultiTypeObserver;
import app.planet.viewmodel.NewPostUserCallback;
import app.planet.viewmodel.PlanetDetailsViewModel;
import app.planet.viewmodel.UploadPostCallback;
import app.ui.dialog2.DiscardSaveDialog;
import app.ui2.PlanetLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import ui.preview.PlanetPostAdapter;

public final class PlanetFragment extends MainTabFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created on first access; the observers it registers use getViewLifecycleOwner, so that first
     * access must come while the fragment has a view. The list stream drives a TabObserver with 0,
     * and the shared bool stream in onViewCreated drives one with 1.
     */
    public final Lazy<PlanetDetailsViewModel> viewModel = LazyKt.lazy(new ViewModelInitializer<PlanetDetailsViewModel>(this, new Function1<PlanetDetailsViewModel, Unit>() {
        @Override
        public Unit invoke(PlanetDetailsViewModel vm) {
            Intrinsics.checkNotNullParameter(vm, "$this$obtainViewModel");
            PlanetFragment fragment = PlanetFragment.this;

            vm.getCountData().observe(fragment.getViewLifecycleOwner(), new CountObserver(fragment, vm));
            vm.getListData().observe(fragment.getViewLifecycleOwner(),
                    new TabObserver(fragment, 0));
            // The created post ends the upload: the bar hides and the stored post is cleared.
            vm.getStateData().observe(fragment.getViewLifecycleOwner(),
                    post -> fragment.mBinding.postProgress.onPublished(post.getUuid()));
            return Unit.INSTANCE;
        }
    }));

    /**
     * Built on first show and then reused; requireActivity fails if the fragment is detached at
     * that moment. DiscardPostAction keeps the post as a draft, while ClearPostAction deletes it.
     */
    public final Lazy<DiscardSaveDialog> progressDialog = LazyKt.lazy(
            new Function0<DiscardSaveDialog>() {
                @Override
                public DiscardSaveDialog invoke() {
                    FragmentActivity fragmentActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                    return new DiscardSaveDialog(fragmentActivity, new DiscardPostAction(PlanetFragment.this), new ClearPostAction(PlanetFragment.this));
                }
            });

    /**
     * Set at the end of onCreateView; the action classes read the progress bar through it.
     */
    public TabPagerBaseBinding mBinding;
    public PlanetPostAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TabPagerBaseBinding mBinding = TabPagerBaseBinding.inflate(inflater, container, false);

        Intrinsics.checkNotNullExpressionValue(mBinding, "inflate(inflater, container, false)");

        // The retry-or-submit callback gets the local binding because mBinding is not assigned
        // until the end of this method.
        mBinding.postProgress.setClickListeners(new PostProgressCallback(this, mBinding),
                new ShowDialogAction(this));

        SaveImageBean post = PlanetStore.INSTANCE.getPost();
        if (post != null) {
            ArrayList<LocalMedia> list = post.getList();
            if (list != null) {
                // Only the first media item serves as the preview; an empty or missing list leaves
                // the bar's image unchanged.
                LocalMedia firstOrNull = CollectionsKt.firstOrNull(list);
                if (firstOrNull != null) {
                    Intrinsics.checkNotNullParameter(firstOrNull, "item");
                    // pick the file that matches how the media was processed
                    String path;
                    // A cut, uncompressed item uses the cut file, an uncompressed one the original
                    // path, and a compressed one the compressed file, cut or not.
                    if (firstOrNull.isCut() && !firstOrNull.isCompressed()) {
                        path = firstOrNull.getCutPath();
                    } else if (!firstOrNull.isCompressed()) {
                        path = firstOrNull.getPath();
                    } else {
                        path = firstOrNull.getCompressPath();
                    }
                    // Only the original path can be a content URI here, since the other two
                    // branches are excluded; it is rewritten through Uri.parse.
                    if (PictureMimeType.isContent(path) && !firstOrNull.isCut() && !firstOrNull.isCompressed()) {
                        path = Uri.parse(path).toString();
                    }
                    if (path != null) {
                        mBinding.postProgress.setImage(path);
                    }
                }
            }

            // Save type 1 puts the bar in its error state; DiscardPostAction resets it to 0 so a
            // kept draft does not.
            if (post.getSaveType() == 1) {
                mBinding.postProgress.showError();
            }
        }

        mBinding.toolbar.setTitle("Planet");
        mBinding.toolbar.addEndIcon(2131689528, new GuardedClickAction(this));
        mBinding.toolbar.addStartIcon(2131689546,
                new MessageClickAction(this));

        FragmentActivity requestContext = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requestContext, "requireActivity()");
        // Two pages, Discover and Follow, with the empty-state text used when no one is followed.
        adapter = new PlanetPostAdapter(requestContext,
                NavigationSource.PLANET_FRAGMENT, CollectionsKt.arrayListOf(new String[]{"Discover", "Follow"}),
                new TitleFragmentErrorBean(2131689520, 2131689523,
                        "Empty", "You haven't followed anyone, go follow them！"), null);
        mBinding.viewPager.setAdapter(adapter);

        // attach runs after setAdapter because the mediator requires the pager to have an adapter
        // and builds the tabs from it.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, new ViewEventListener(this)).attach();
        // Looked up after attach, which is what creates the tabs; only the Follow tab gets the
        // touch listener.
        TabLayout.Tab mTabAt = mBinding.tabLayout.getTabAt(1);
        if (mTabAt != null && mTabAt.view != null) {
            LinearLayout linearLayout = mTabAt.view;
            linearLayout.setOnTouchListener(new LoginGateTouchListener(this));
        }
        this.mBinding = mBinding;
        View mView = mBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(mView, "mBinding.root");
        return mView;
    }

    public static final PlanetDetailsViewModel getViewModel(PlanetFragment planetFragment) {
        return planetFragment.viewModel.getValue();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        PlanetLiveData.getUserMessageLiveData().observe(getViewLifecycleOwner(),
                new MultiTypeObserver(this));
        PlanetLiveData.getBoolExtraLiveData().observe(getViewLifecycleOwner(),
                new TabObserver(this, 1));
        PlanetLiveData.getSaveImageLiveData().observe(this,
                new ScreenObserver2(this));

    }

    public final void uploadPost(SaveImageBean saveImageBean) {
        ArrayList<LocalMedia> list = saveImageBean.getList();
        // A post without media or post data is not sent.
        if (list == null) {
            return;
        }
        NewPostBean newPostBean = saveImageBean.getNewPostBean();
        if (newPostBean == null) {
            return;
        }
        PlanetDetailsViewModel viewModel = this.viewModel.getValue();
        // A non-null list means the images were already uploaded, so the post is created with
        // those URLs; null means the local media is uploaded first. Both callbacks run through
        // requireLogin.
        ArrayList<String> value = viewModel.getImageListData().getValue();
        if (value != null) {
            newPostBean.setContentPicturesUrl(value);
            RequestViewModel.requireLogin$default(viewModel, false, null, new NewPostUserCallback(viewModel, newPostBean), 3, null);
        } else {
            RequestViewModel.requireLogin$default(viewModel, false, null, new UploadPostCallback(viewModel, list, newPostBean), 3, null);
        }
    }

    public static final void submitPost(PlanetFragment planetFragment, UpPostProgressBar upPostProgressBar) {
        // Throws on a null fragment; with no stored post, nothing is shown or sent.
        Objects.requireNonNull(planetFragment);
        SaveImageBean post = PlanetStore.INSTANCE.getPost();
        if (post == null) {
            return;
        }
        upPostProgressBar.showProgress(2);
        planetFragment.uploadPost(post);
    }
}
