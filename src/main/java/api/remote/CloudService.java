package api.remote;

import com.lanviza.global.bean.Config;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.graphql.Category;
import com.lanviza.global.bean.graphql.DataResult;

import app.network.graphql.GraphqlQuery;
import app.network.graphql.GraphqlRequest;

import app.retrofit.z_2;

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
    @ih.o_2("support/v1/support/graphql/public")
    Object fetchBanners(
            @ih.a_2 GraphqlRequest body,
            td.d_2<? super z_2<HttpResult<ListResult<com.lanviza.global.bean.Banner>>>> cont
    );

    @ih.o_2("support/v1/support/app-settings/fetch-setting")
    Object fetchConfig(
            @ih.a_2 e9.s_2 params,
            td.d_2<? super z_2<HttpResult<Config>>> cont
    );

    @ih.o_2("support/v1/support/app-settings/fetch-setting")
    Object fetchCategories(
            @ih.a_2 e9.s_2 params,
            td.d_2<? super z_2<HttpResult<List<Category>>>> cont
    );

    @GraphqlQuery("splash")
    @ih.o_2("support/v1/support/graphql/public")
    Object fetchSplashBanners(
            @ih.a_2 GraphqlRequest body,
            td.d_2<? super z_2<HttpResult<ListResult<com.lanviza.global.bean.Banner>>>> cont
    );

    @ih.o_2("support/v1/support/app-settings/fetch-setting")
    Object fetchDataResult(
            @ih.a_2 e9.s_2 params,
            td.d_2<? super z_2<HttpResult<DataResult>>> cont
    );
}
