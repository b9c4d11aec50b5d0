/*
 * Groups the LiveData holders and the UserRepository that a planet screen reads. Each is wrapped
 * in a kotlin Lazy, so it is built by its initializer's invoke only on first access. The getters
 * unwrap the Lazy and cast the value. userListLiveData, commentLikeLiveData and errorLiveData have
 * no getter and are read through the public Lazy directly.
 */
package app.planet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.planet.CommentListBean;
import com.lanviza.global.bean.planet.PostInfoBean;
import com.lanviza.global.bean.planet.ResultSet;
import com.lanviza.global.bean.planet.SocialTagBean;
import com.lanviza.global.bean.user.FollowBean;

import app.ui.RequestViewModel;
import api.remote.UserRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlanetViewModel extends RequestViewModel {
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first reads still produce one
     * instance per field. Each PlanetViewModel gets its own set.
     */
    private final Lazy socialTagsLiveData = LazyKt.lazy(SocialTagsLiveDataInitializer.INSTANCE);
    public final Lazy<MutableLiveData<ResultSet>> userListLiveData = LazyKt.lazy(UserListLiveDataInitializer.INSTANCE);
    private final Lazy postInfoLiveData = LazyKt.lazy(PostInfoLiveDataInitializer.INSTANCE);
    private final Lazy stateLiveData = LazyKt.lazy(StateLiveDataInitializer.INSTANCE);
    private final Lazy commentsLiveData = LazyKt.lazy(CommentsLiveDataInitializer.INSTANCE);
    public final Lazy<MutableLiveData<CommentListBean>> commentLikeLiveData = LazyKt.lazy(CommentLikeLiveDataInitializer.INSTANCE);
    private final Lazy followLiveData = LazyKt.lazy(FollowLiveDataInitializer.INSTANCE);
    private final Lazy draftLiveData = LazyKt.lazy(DraftLiveDataInitializer.INSTANCE);
    public final Lazy errorLiveData = LazyKt.lazy(ErrorLiveDataInitializer.INSTANCE);
    private final Lazy repository = LazyKt.lazy(RepositoryInitializer.INSTANCE);

    /**
     * The cast is raw, so the element type is enforced only by the generic return type, not at
     * runtime.
     */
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

    /**
     * Each PlanetViewModel builds its own UserRepository through RepositoryInitializer on the
     * first call and reuses it afterwards.
     */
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
