/*
 * Retrofit interface for the cloud support API, whose suspend-style methods each take a request
 * body and a Continuation. Two methods post GraphqlRequest bodies to one public GraphQL path and
 * are told apart only by their GraphqlQuery names. The other three post JsonObject bodies to one
 * fetch-setting path and differ only in the result type the response is parsed into.
 */
package api.remote;

import com.google.gson.JsonObject;
import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.Config;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.graphql.Category;
import com.lanviza.global.bean.graphql.DataResult;

import app.network.graphql.GraphqlQuery;
import app.network.graphql.GraphqlRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface CloudService {

    /**
     * Called by BannerRepository.getBanners, which fills the body's variables with parentId and
     * nowTime.
     */
    @GraphqlQuery("banner")
    @POST("support/v1/support/graphql/public")
    Object fetchBanners(
            @Body GraphqlRequest body,
            Continuation<? super Response<HttpResult<ListResult<Banner>>>> cont
    );

    @POST("support/v1/support/app-settings/fetch-setting")
    Object fetchConfig(
            @Body JsonObject params,
            Continuation<? super Response<HttpResult<Config>>> cont
    );

    /**
     * Shares its path and body type with fetchConfig, so the params alone set this request apart
     * from the other fetch-setting calls.
     */
    @POST("support/v1/support/app-settings/fetch-setting")
    Object fetchCategories(
            @Body JsonObject params,
            Continuation<? super Response<HttpResult<List<Category>>>> cont
    );

    /**
     * Called by getBannersByParent with only parentId in the variables.
     */
    @GraphqlQuery("splash")
    @POST("support/v1/support/graphql/public")
    Object fetchSplashBanners(
            @Body GraphqlRequest body,
            Continuation<? super Response<HttpResult<ListResult<Banner>>>> cont
    );

    @POST("support/v1/support/app-settings/fetch-setting")
    Object fetchDataResult(
            @Body JsonObject params,
            Continuation<? super Response<HttpResult<DataResult>>> cont
    );
}
