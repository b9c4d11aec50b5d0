package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.planet.CommentListBean;
import com.lanviza.global.bean.planet.PostInfoBean;
import com.lanviza.global.bean.planet.SocialTagBean;
import com.lanviza.global.bean.user.FollowBean;

import app.ui.RequestViewModel;
import api.remote.UserRepository;

/**
 * Every holder is built from its initializer's shared, stateless INSTANCE. The getters cast the
 * held value, so the generic type argument is never checked at runtime.
 */
public final class PlanetViewModel extends RequestViewModel {
    private final kotlin.Lazy socialTagsLiveData = kotlin.LazyKt.lazy(SocialTagsLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy<MutableLiveData<com.lanviza.global.bean.planet.ResultSet>> userListLiveData = kotlin.LazyKt.lazy(UserListLiveDataInitializer.INSTANCE);
    private final kotlin.Lazy postInfoLiveData = kotlin.LazyKt.lazy(PostInfoLiveDataInitializer.INSTANCE);
    private final kotlin.Lazy stateLiveData = kotlin.LazyKt.lazy(StateLiveDataInitializer.INSTANCE);
    private final kotlin.Lazy commentsLiveData = kotlin.LazyKt.lazy(CommentsLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy<MutableLiveData<CommentListBean>> commentLikeLiveData = kotlin.LazyKt.lazy(CommentLikeLiveDataInitializer.INSTANCE);
    private final kotlin.Lazy followLiveData = kotlin.LazyKt.lazy(FollowLiveDataInitializer.INSTANCE);
    private final kotlin.Lazy draftLiveData = kotlin.LazyKt.lazy(DraftLiveDataInitializer.INSTANCE);
    public final kotlin.Lazy errorLiveData = kotlin.LazyKt.lazy(ErrorLiveDataInitializer.INSTANCE);
    /**
     * RepositoryInitializer builds its UserRepository with the same arguments as
     * PostRepositoryInitializer, so the two view models never share one instance.
     */
    private final kotlin.Lazy repository = kotlin.LazyKt.lazy(RepositoryInitializer.INSTANCE);

    public final MutableLiveData<PostInfoBean> getPostInfoLiveData() {
        return (MutableLiveData) postInfoLiveData.getValue();
    }

    public final MutableLiveData<CommentListBean> getCommentsLiveData() {
        return (MutableLiveData) commentsLiveData.getValue();
    }

    public final MutableLiveData<ListResult<SocialTagBean>> getSocialTagsLiveData() {
        return (MutableLiveData) socialTagsLiveData.getValue();
    }

    public final MutableLiveData<FollowBean> getFollowLiveData() {
        return (MutableLiveData) followLiveData.getValue();
    }

    public final UserRepository getRepository() {
        return (UserRepository) repository.getValue();
    }

    public final MutableLiveData<String> getStateLiveData() {
        return (MutableLiveData) stateLiveData.getValue();
    }

    public final MutableLiveData<Integer> getDraftLiveData() {
        return (MutableLiveData) draftLiveData.getValue();
    }
}
