package api.remote;

import com.lanviza.global.bean.Config;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.graphql.Category;
import com.lanviza.global.bean.graphql.DataResult;

import app.network.graphql.GraphqlQuery;
import app.network.graphql.GraphqlRequest;

import retrofit2.Response;

import java.util.List;

/**
 * fetchConfig, fetchCategories and fetchDataResult post to the same path; only the parsed response
 * type differs, so the params decide what comes back.
 */
public interface CloudService {

    /**
     * Shares its path with fetchSplashBanners; only the GraphqlQuery name separates banner from
     * splash.
     */
    @GraphqlQuery("banner")
    @retrofit2.http.POST("support/v1/support/graphql/public")
    Object fetchBanners(
            @retrofit2.http.Body GraphqlRequest body,
            kotlin.coroutines.Continuation<? super Response<HttpResult<ListResult<com.lanviza.global.bean.Banner>>>> cont
    );

    @retrofit2.http.POST("support/v1/support/app-settings/fetch-setting")
    Object fetchConfig(
            @retrofit2.http.Body com.google.gson.JsonObject params,
            kotlin.coroutines.Continuation<? super Response<HttpResult<Config>>> cont
    );

    @retrofit2.http.POST("support/v1/support/app-settings/fetch-setting")
    Object fetchCategories(
            @retrofit2.http.Body com.google.gson.JsonObject params,
            kotlin.coroutines.Continuation<? super Response<HttpResult<List<Category>>>> cont
    );

    @GraphqlQuery("splash")
    @retrofit2.http.POST("support/v1/support/graphql/public")
    Object fetchSplashBanners(
            @retrofit2.http.Body GraphqlRequest body,
            kotlin.coroutines.Continuation<? super Response<HttpResult<ListResult<com.lanviza.global.bean.Banner>>>> cont
    );

    @retrofit2.http.POST("support/v1/support/app-settings/fetch-setting")
    Object fetchDataResult(
            @retrofit2.http.Body com.google.gson.JsonObject params,
            kotlin.coroutines.Continuation<? super Response<HttpResult<DataResult>>> cont
    );
}
