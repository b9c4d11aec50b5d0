package app.planet.viewmodel;

import androidx.lifecycle.z_2;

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
    public final qd.e_2 socialTagsLiveData = qd.f_2.a(SocialTagsLiveDataInitializer.INSTANCE);
    public final qd.e_2 userListLiveData = qd.f_2.a(UserListLiveDataInitializer.INSTANCE);
    public final qd.e_2 postInfoLiveData = qd.f_2.a(PostInfoLiveDataInitializer.INSTANCE);
    public final qd.e_2 stateLiveData = qd.f_2.a(StateLiveDataInitializer.INSTANCE);
    public final qd.e_2 commentsLiveData = qd.f_2.a(CommentsLiveDataInitializer.INSTANCE);
    public final qd.e_2 commentLikeLiveData = qd.f_2.a(CommentLikeLiveDataInitializer.INSTANCE);
    public final qd.e_2 followLiveData = qd.f_2.a(FollowLiveDataInitializer.INSTANCE);
    public final qd.e_2 draftLiveData = qd.f_2.a(DraftLiveDataInitializer.INSTANCE);
    public final qd.e_2 errorLiveData = qd.f_2.a(ErrorLiveDataInitializer.INSTANCE);
    /**
     * RepositoryInitializer builds its UserRepository with the same arguments as
     * PostRepositoryInitializer, so the two view models never share one instance.
     */
    public final qd.e_2 repository = qd.f_2.a(RepositoryInitializer.INSTANCE);

    public final z_2<PostInfoBean> getPostInfoLiveData() {
        return (z_2) postInfoLiveData.getValue();
    }

    public final z_2<CommentListBean> getCommentsLiveData() {
        return (z_2) commentsLiveData.getValue();
    }

    public final z_2<ListResult<SocialTagBean>> getSocialTagsLiveData() {
        return (z_2) socialTagsLiveData.getValue();
    }

    public final z_2<FollowBean> getFollowLiveData() {
        return (z_2) followLiveData.getValue();
    }

    public final UserRepository getRepository() {
        return (UserRepository) repository.getValue();
    }

}
