package api.remote;

import com.lanviza.global.bean.Config;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.ListResult;

import retrofit2.Response;

/**
 * Both banner calls take a parentId and yield the same list type; only the request built behind
 * them differs.
 */
public interface BannerApi {

    Object getBanners(
            String parentId,
            kotlin.coroutines.Continuation<? super Response<HttpResult<ListResult<com.lanviza.global.bean.Banner>>>> cont
    );

    Object getBannersByParent(
            String parentId,
            kotlin.coroutines.Continuation<? super Response<HttpResult<ListResult<com.lanviza.global.bean.Banner>>>> cont
    );

    Object getConfig(kotlin.coroutines.Continuation<? super Response<HttpResult<Config>>> cont);

}
