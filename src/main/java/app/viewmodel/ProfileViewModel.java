/*
 * Backs the profile screens: three API clients and eight MutableLiveData holders sit in Kotlin
 * Lazy fields, each built by its Init singleton on the first getValue and reused for the life of
 * the view model. Follow, unfollow and profile-update requests are wrapped in actions that take a
 * User and are passed to requireLogin$default. Each action then starts a coroutine through
 * launchScoped$default. The static getters take the view model as a parameter, letting coroutine
 * classes reach its clients. The alias getters return the same holder objects under the names the
 * screens read.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.SocialTagBean;
import com.lanviza.global.bean.user.FollowBean;
import com.lanviza.global.bean.user.FollowListBean;
import com.lanviza.global.bean.user.NewUserPostBean;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import api.remote.AuthApiClient;
import api.remote.BannerRepository;
import api.remote.UserRepository;
import app.ui.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ProfileViewModel extends RequestViewModel {

    /**
     * Client built by ApiInit with constructor arguments null and 1.
     */
    public final Lazy apiClient = LazyKt.lazy(ApiInit.INSTANCE);

    /**
     * A second UserRepository, separate from userRepository; FollowRepoInit builds it with the
     * no-argument constructor, so the two never share an instance.
     */
    public final Lazy followRepository = LazyKt.lazy(FollowRepoInit.INSTANCE);

    public final Lazy userRepository = LazyKt.lazy(UserRepoInit.INSTANCE);

    /**
     * getActionResult returns this holder cast to MutableLiveData<List<Banner>>.
     */
    public final Lazy actionState = LazyKt.lazy(ActionStateInit.INSTANCE);

    public final Lazy currentUser = LazyKt.lazy(UserInit.INSTANCE);

    public final Lazy newPosts = LazyKt.lazy(NewPostsInit.INSTANCE);

    public final Lazy socialTags = LazyKt.lazy(SocialTagsInit.INSTANCE);

    public final Lazy followResult = LazyKt.lazy(FollowInit.INSTANCE);

    public final Lazy feedLiveData = LazyKt.lazy(FeedInit.INSTANCE);

    public final Lazy followList = LazyKt.lazy(FollowListInit.INSTANCE);

    public final Lazy flag = LazyKt.lazy(FlagInit.INSTANCE);

    public static final UserRepository getUserRepository(ProfileViewModel profileViewModel) {
        // The first call from anywhere builds the repository; later calls return that same
        // instance.
        return (UserRepository )profileViewModel.userRepository.getValue();
    }

    public static final AuthApiClient getApiClient(ProfileViewModel profileViewModel) {
        return (AuthApiClient )profileViewModel.apiClient.getValue();
    }

    /**
     * The follow, follow-list, report and social-tag requests go through this UserRepository.
     */
    public static final UserRepository getFollowRepository(ProfileViewModel profileViewModel) {
        return (UserRepository )profileViewModel.followRepository.getValue();
    }

    /**
     * The holders below, under the names the screens and coroutines read them by, are the same
     * objects as getUser, getFollowResult, getFollowList, getNewPosts, getFlag and getSocialTags.
     */
    public final MutableLiveData<User> getUserLiveData() {
        return getUser();
    }

    public final MutableLiveData<FollowBean> getFollowLiveData() {
        return getFollowResult();
    }

    public final MutableLiveData<PlanetListResult<FollowListBean>> getFollowListLiveData() {
        return getFollowList();
    }

    public final MutableLiveData<PlanetListResult<NewUserPostBean>> getNewPostsLiveData() {
        return getNewPosts();
    }

    public final MutableLiveData<Boolean> getFlagLiveData() {
        return getFlag();
    }

    public final MutableLiveData<ListResult<SocialTagBean>> getSocialTagsLiveData() {
        return getSocialTags();
    }

    /**
     * BannerRepository::new serves as the initializer, so the client is constructed on the first
     * getApi call.
     */
    public final Lazy bannerApi = LazyKt.lazy(BannerRepository::new);

    /**
     * The banner client, built on first use; BannerFetch loads the Me tab's banners through it.
     */
    public final BannerRepository getApi() {
        return (BannerRepository) this.bannerApi.getValue();
    }

    /**
     * The Me tab's banner list, loaded by BannerFetch.
     */
    public final MutableLiveData<List<Banner>> getActionResult() {
        return (MutableLiveData )this.actionState.getValue();
    }

    /**
     * Static entry point that takes the view model explicitly. With mask 5, for example, bio and
     * avatar become "" and name is kept as passed.
     */
    public static void updateProfile(ProfileViewModel profileViewModel, String bio, String name, String avatar, int mask) {
        // Each set bit of mask replaces the matching argument with an empty string.
        if ((mask & 1) != 0) {
            bio = "";
        }
        if ((mask & 2) != 0) {
            name = "";
        }
        if ((mask & 4) != 0) {
            avatar = "";
        }
        // Objects.requireNonNull throws NullPointerException for a null view model, before any
        // argument is checked.
        Objects.requireNonNull(profileViewModel);
        // Any argument still null after masking fails here; a set mask bit avoids that by
        // substituting an empty string.
        Intrinsics.checkNotNullParameter(bio, "bio");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatar, "updateAvatar");
        // The action is built with avatar, name, bio in that order, the reverse of this method's
        // parameters; only its invoke, given a User, starts the update.
        requireLogin$default(profileViewModel, false, null, new ProfileUpdateAction(profileViewModel, avatar, name, bio), 3, null);
    }

    /**
     * Each call builds a new FollowAction that captures followedGID, type and this view model, and
     * hands it to requireLogin$default.
     */
    public final void followUser(String followedGID, int type) {
        // A null GID throws before any action is built.
        Intrinsics.checkNotNullParameter(followedGID, "followedGID");
        // A local class: the captured parameters are effectively final, so a later call cannot
        // change what an earlier action sends.
        class FollowAction extends Lambda<Unit> implements Function1<User, Unit> {
            @Override
            public final Unit invoke(User user) {
                Intrinsics.checkNotNullParameter(user, "it");
                ProfileViewModel profileViewModel = ProfileViewModel.this;
                // The User passed in is only null-checked; FollowCoroutine gets the view model,
                // GID and type.
                launchScoped$default(profileViewModel, null, null, new FollowCoroutine(profileViewModel, followedGID, type, null), 3, null);
                return Unit.INSTANCE;
            }

            public FollowAction() {
                super(1);
            }
        }

        requireLogin$default(this, false, null, new FollowAction(), 3, null);
    }

    /**
     * Each getter below casts the lazily built holder back to its element type; the first call
     * creates the holder.
     */
    public final MutableLiveData<Boolean> getFlag() {
        return (MutableLiveData )this.flag.getValue();
    }

    public final MutableLiveData<PlanetListResult<FollowListBean>> getFollowList() {
        return (MutableLiveData )this.followList.getValue();
    }

    public final MutableLiveData<PlanetListResult<NewUserPostBean>> getNewPosts() {
        return (MutableLiveData )this.newPosts.getValue();
    }

    public final MutableLiveData<ListResult<SocialTagBean>> getSocialTags() {
        return (MutableLiveData )this.socialTags.getValue();
    }

    public final MutableLiveData<User> getUser() {
        return (MutableLiveData )this.currentUser.getValue();
    }

    public final MutableLiveData<FollowBean> getFollowResult() {
        return (MutableLiveData )this.followResult.getValue();
    }

    /**
     * Mirrors followUser step for step, but its action launches CancelFollowCoroutine instead of
     * FollowCoroutine.
     */
    public final void unfollowUser(String followedGID, int type) {
        Intrinsics.checkNotNullParameter(followedGID, "followedGID");
        class UnfollowAction extends Lambda<Unit> implements Function1<User, Unit> {
            @Override
            public final Unit invoke(User user) {
                Intrinsics.checkNotNullParameter(user, "it");
                ProfileViewModel profileViewModel = ProfileViewModel.this;
                launchScoped$default(profileViewModel, null, null, new CancelFollowCoroutine(profileViewModel, followedGID, type, null), 3, null);
                return Unit.INSTANCE;
            }

            public UnfollowAction() {
                super(1);
            }
        }

        requireLogin$default(this, false, null, new UnfollowAction(), 3, null);
    }
}
