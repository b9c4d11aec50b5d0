/*
 * Describes, for Retrofit, the social feed, comment, follow, like, attribute, notice and hint
 * endpoints as Kotlin suspend functions seen from Java. Paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates the service. Feed-style reads are
 * cursor-paged: a fixed pageLimit sits in the path while pageSize and cursorID go as query
 * parameters. Retrofit leaves a null @Query value out of the URL, so a null cursor is simply not
 * sent.
 */
package api.remote;

import app.network.graphql.GraphqlQuery;
import app.network.graphql.GraphqlRequest;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.planet.CommentListBean;
import com.lanviza.global.bean.planet.HintBean;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.PostBean;
import com.lanviza.global.bean.planet.PostInfoBean;
import com.lanviza.global.bean.planet.ResultSet;
import com.lanviza.global.bean.planet.SocialTagBean;
import com.lanviza.global.bean.planet.TopicDetailV2Bean;
import com.lanviza.global.bean.user.FollowListBean;
import com.lanviza.global.bean.user.MessageBean;
import com.lanviza.global.bean.user.NewUserPostBean;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

public interface SocialApi {
    /**
     * Three planet feeds differ only in path: this one, no-auth-planet and auth-planet; their
     * query parameters and response type are identical.
     */
    @GET("social/v2/social/posts/get-planet?pageLimit=20")
    Object getPlanet(@Query("pageSize") int pageSize, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<PlanetListResult<NewUserPostBean>>>> continuation);


    @GET("social/v2/social/posts/no-auth-planet?pageLimit=20")
    Object getNoAuthPlanet(@Query("pageSize") int pageSize, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<PlanetListResult<NewUserPostBean>>>> continuation);


    @GET("social/v2/social/posts/auth-planet?pageLimit=20")
    Object getAuthPlanet(@Query("pageSize") int pageSize, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<PlanetListResult<NewUserPostBean>>>> continuation);


    /**
     * otherGid picks whose posts are listed; like cursorId it is left out of the URL when null.
     */
    @GET("social/v2/social/posts/getUserPost?pagelimit=20")
    Object getUserPosts(@Query("pageSize") int pageSize, @Query("otherGID") String otherGid, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<PlanetListResult<NewUserPostBean>>>> continuation);


    /**
     * viewID and cursorID may be null and are then dropped; channelId is sent the same way, so a
     * null channel also disappears from the query.
     */
    @GET("social/v2/social/channels/get-channel-posts?pageLimit=20")
    Object getChannelPosts(@Query("channelID") String channelId, @Query("pageSize") int pageSize, @Query("viewID") String viewId, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<PlanetListResult<NewUserPostBean>>>> continuation);


    @GET("social/v2/social/channels/get-channel-posts-no-auth?pageLimit=20")
    Object getChannelPostsNoAuth(@Query("channelID") String channelId, @Query("pageSize") int pageSize, @Query("viewID") String viewId, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<PlanetListResult<NewUserPostBean>>>> continuation);


    /**
     * replyLimit=5 and pageLimit=20 are fixed in the path and cannot be changed per call;
     * commentResourceType goes alongside the resource id.
     */
    @GET("social/v2/social/user-comments/resource-comments?replyLimit=5&pageLimit=20")
    Object getResourceComments(@Query("pageSize") int pageSize, @Query("commentResourceID") String commentResourceId, @Query("commentResourceType") String commentResourceType, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<CommentListBean>>> continuation);


    /**
     * Both comment ids are primitive ints, so they are always sent, including 0, unlike the
     * nullable string parameters elsewhere.
     */
    @GET("social/v2/social/user-comments/reply-resource-comments?pageLimit=20")
    Object getReplyComments(@Query("pageSize") int pageSize, @Query("replyCommentID") int replyCommentId, @Query("rootCommentID") int rootCommentId, Continuation<? super Response<HttpResult<CommentListBean>>> continuation);


    /**
     * Unlike the feed calls, pageLimit is a parameter here rather than fixed in the path; location
     * and searchChannelName are dropped when null.
     */
    @GET("social/v2/social/channels/get-channel")
    Object getChannel(@Query("location") String location, @Query("searchChannelName") String searchChannelName, @Query("pageSize") int pageSize, @Query("pageLimit") int pageLimit, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<TopicDetailV2Bean>>> continuation);


    /**
     * Map bodies in the POST calls below are serialized by the Retrofit converter, so keys and
     * values must be types that converter can write.
     */
    @POST("social/v1/social/user-comments/user-create")
    Object createComment(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<ResultSet>>> continuation);


    @DELETE("social/v1/social/user-comments/delete-user-comment/{id}")
    Object deleteComment(@Path("id") int id, Continuation<? super Response<HttpResult<Object>>> continuation);


    /**
     * Follow, cancel-follow and is-follow all take a free-form map; isFollow alone returns a
     * Boolean payload.
     */
    @POST("social/v1/social/user-follows/cancel-follow")
    Object cancelFollow(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    @POST("social/v1/social/user-follows/follow")
    Object follow(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    @POST("social/v1/social/user-follows/is-follow")
    Object isFollow(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Boolean>>> continuation);


    @GET("social/v2/social/thumb-ups/user-action-resource?pageLimit=20")
    Object getUserActionResources(@Query("pageSize") int pageSize, @Query("action") String action, @Query("resourceType") String resourceType, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<PlanetListResult<NewUserPostBean>>>> continuation);


    /**
     * Posts are removed by a string uuid placed in the path, whereas comments are removed by an
     * int id.
     */
    @DELETE("social/v1/social/posts/delete-user-post/{uuid}")
    Object deletePost(@Path("uuid") String uuid, Continuation<? super Response<HttpResult<Object>>> continuation);


    @POST("social/v2/social/posts/user-create")
    Object createPost(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<PostBean>>> continuation);


    @POST("social/v1/social/user-reports/user-create")
    Object reportUser(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    /**
     * Authenticated and no-auth post info share the uuid path parameter and PostInfoBean result;
     * only the path differs.
     */
    @GET("social/v2/social/posts/postInfo/{uuid}")
    Object getPostInfo(@Path("uuid") String uuid, Continuation<? super Response<HttpResult<PostInfoBean>>> continuation);


    @GET("social/v2/social/posts/postInfo-no-auth/{uuid}")
    Object getPostInfoNoAuth(@Path("uuid") String uuid, Continuation<? super Response<HttpResult<PostInfoBean>>> continuation);

    /**
     * The hint calls use the support prefix rather than social, but resolve against the same base
     * URL.
     */
    @POST("support/v1/support/hints/users-multi")
    Object getUserHints(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<HintBean>>> continuation);


    @POST("support/v1/support/hints/users/click-user-hint")
    Object clickUserHint(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    @POST("support/v1/support/hints/users/click-user-hints")
    Object clickUserHints(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    /**
     * Like and cancel-like, like the attribute calls below, send a map body and return an untyped
     * HttpResult<Object>; the attribute status call returns a Boolean.
     */
    @POST("social/v1/social/thumb-ups/like")
    Object likePost(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    @POST("social/v1/social/thumb-ups/cancel-like")
    Object cancelLike(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    @POST("social/v1/social/attributes/set-user-attribute-client")
    Object setUserAttribute(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    @POST("social/v1/social/attributes/remove-user-attribute-client")
    Object removeUserAttribute(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Object>>> continuation);


    @POST("social/v1/social/attributes/user-attribute-status-client")
    Object getUserAttributeStatus(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<Boolean>>> continuation);


    /**
     * isCollapse is a string query value, not a boolean, so whatever text the caller passes is
     * sent as is; nulls are dropped like the other filters.
     */
    @GET("social/v2/social/user-notices/notice?pageLimit=20")
    Object getNotices(@Query("pageSize") int pageSize, @Query("actionType") String actionType, @Query("type") String type, @Query("isCollapse") String isCollapse, @Query("cursorID") String cursorId, Continuation<? super Response<HttpResult<PlanetListResult<MessageBean>>>> continuation);

    /**
     * Any paging values must travel in the map body, since this method has no query parameters.
     */
    @POST("social/v2/social/user-follows/follow-list")
    Object getFollowList(@Body Map<String, Object> map, Continuation<? super Response<HttpResult<PlanetListResult<FollowListBean>>>> continuation);

    /**
     * Both GraphQL calls post to the public social endpoint and, unlike PaymentApi's GraphQL
     * calls, wrap their results in HttpResult<ListResult<…>>.
     */
    @GraphqlQuery("topicDetail")
    @POST("social/v1/social/graphql/public")
    Object getTopicDetail(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<HttpResult<ListResult<ListBean>>>> continuation);

    @GraphqlQuery("getSocialTags")
    @POST("social/v1/social/graphql/public")
    Object getSocialTags(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<HttpResult<ListResult<SocialTagBean>>>> continuation);
}
