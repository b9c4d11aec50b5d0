/*
 * Builds social requests (follow, like, user posts, reports, unread notice hints) as parameter
 * maps and sends them through a SocialApi service created by BaseDao. The two RequestApi methods
 * are instead forwarded unchanged to a wrapped RequestApi, which is an AuthDao by default. Each
 * request carries project and sign headers, plus a bearer token when the app's current user has a
 * non-empty one. Every method returns what the underlying call returns and passes the caller's
 * Continuation through.
 */
package api.remote;

import android.text.TextUtils;

import com.lanviza.global.App;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.HintBean;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.UserReportBean;
import com.lanviza.global.bean.user.NewUserPostBean;
import com.lanviza.global.encrypt.EncryptNative;

import app.feed.NoticeCategory;
import app.ui2.ConverterFactory;

import retrofit2.Retrofit;
import retrofit2.Response;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UserRepository extends BaseDao implements RequestApi {

    /**
     * Receives every sendRequest and executeRequest call; it stays null if a caller passes null
     * with bit 0 of defaults clear.
     */
    public final RequestApi authRepository;
    public final SocialApi userApi;

    // Bit 0 of defaults replaces authApi with a new AuthDao.
    public UserRepository(
            RequestApi authApi, int defaults
    ) {
        // The no-argument constructor passes (null, 1), so it always ends up with a fresh AuthDao;
        // with defaults 0 the given authApi is kept as passed.
        if ((defaults & 1) != 0) {
            authApi = new AuthDao();
        }
        authRepository = authApi;
        userApi = createService(SocialApi.class);
    }

    public UserRepository() {
        this(null, 1);
    }

    @Override
    public Retrofit.Builder configureBuilder(Retrofit.Builder builder) {
        builder.converterFactories().clear();
        builder.converterFactories().add(new ConverterFactory());
        return builder;
    }

    @Override
    public void addHeaders(Map<String, String> headers) {
        super.addHeaders(headers);
        headers.put("X-Project-ID", "global");
        headers.put("X-Sign", EncryptNative.INSTANCE.encrypt(!App.getInstance().isReleaseBuild()));

        // The user and token are read when headers are added, not at construction.
        User user = App.getInstance().getUser();
        String token = user == null ? null : user.getToken();
        // A null user, a null token or an empty token leaves Authorization unset, so the request
        // goes out without it.
        if (token != null && !token.isEmpty()) {
            headers.put("Authorization", "Bearer " + token);
        }
    }

    @Override
    public String baseUrl() {
        return "https://global-api.shop.example/cloud/";
    }

    @Override
    public Object sendRequest(String requestUrl, Continuation<? super Response<HttpResult<Object>>> cont) {
        // Handled by authRepository rather than userApi; this class adds nothing to the call.
        return authRepository.sendRequest(requestUrl, cont);
    }

    @Override
    public <T> Object executeRequest(Function1<? super Continuation<? super Response<HttpResult<T>>>, ? extends Object> request, Continuation<? super Response<HttpResult<T>>> cont) {
        return authRepository.executeRequest(request, cont);
    }

    public final Object followUser(String userId, Continuation<? super Response<HttpResult<Object>>> cont) {
        // mapOf gives a single-entry read-only map {followedGID: userId}; unfollowUser sends the
        // same shape to cancelFollow.
        Map<String, Object> params = MapsKt.mapOf(new Pair<String, Object>("followedGID", userId));
        return userApi.follow(params, cont);
    }

    public final Object unfollowUser(String userId, Continuation<? super Response<HttpResult<Object>>> cont) {
        Map<String, Object> params = MapsKt.mapOf(new Pair<String, Object>("followedGID", userId));
        return userApi.cancelFollow(params, cont);
    }

    public final Object likeComment(String resourceId, String resourceType, Continuation<? super Response<HttpResult<Object>>> cont) {
        // Like and unlike both send commentResourceID and commentResourceType in a mutable map, to
        // likePost and cancelLike respectively.
        Map<String, Object> params = MapsKt.mutableMapOf(new Pair("commentResourceID", resourceId), new Pair("commentResourceType", resourceType));
        return userApi.likePost(params, cont);
    }

    public final Object unlikeComment(String resourceId, String resourceType, Continuation<? super Response<HttpResult<Object>>> cont) {
        Map<String, Object> params = MapsKt.mutableMapOf(new Pair("commentResourceID", resourceId), new Pair("commentResourceType", resourceType));
        return userApi.cancelLike(params, cont);
    }

    public final Object getUserPosts(String userGID, int page, String timestamp, Continuation<? super Response<HttpResult<PlanetListResult<NewUserPostBean>>>> cont) {
        // If userGID matches the current user's gid, an empty string is sent instead; any other ID
        // goes through unchanged. TextUtils.equals treats two nulls as equal, so a null userGID
        // also becomes empty when there is no user.
        String gid = userGID;
        User user = App.getInstance().getUser();
        if (TextUtils.equals(gid, user == null ? null : user.getGid())) {
            gid = "";
        }
        return userApi.getUserPosts(page, gid, timestamp, cont);
    }

    public Object reportUser(UserReportBean bean, Continuation<? super Response<HttpResult<Object>>> cont) {
        // The body copies the bean's fields, takes type from getType().getType() and always sets
        // enabled to true. A null bean or a null type throws here before any request is made.
        Map<String, Object> params = MapsKt.mutableMapOf(
                new Pair("remark", bean.getRemark()),
                new Pair("resourceID", bean.getResourceID()),
                new Pair("socialPostTagNames", bean.getSocialPostTagNames()),
                new Pair("socialReportAlias", bean.getSocialReportAlias()),
                new Pair("type", bean.getType().getType()),
                new Pair("enabled", true)
        );
        return userApi.reportUser(params, cont);
    }


    public final Object getUnreadHints(Continuation<? super Response<HttpResult<HintBean>>> cont) {
        // Asks for unread counts across four notice categories, SYSTEM, FOLLOW, COMMENT_REPLY and
        // LIKE in that order, sent as {paths: [...]}.
        List<String> paths = CollectionsKt.arrayListOf(new String[]{
                NoticeCategory.SYSTEM.getPath(),
                NoticeCategory.FOLLOW.getPath(),
                NoticeCategory.COMMENT_REPLY.getPath(),
                NoticeCategory.LIKE.getPath()
        });
        Map<String, Object> params = MapsKt.mapOf(new Pair("paths", paths));
        return userApi.getUserHints(params, cont);
    }

}
