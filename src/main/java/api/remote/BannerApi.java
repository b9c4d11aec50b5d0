/*
 * Declares suspend-style calls for banner lists keyed by a parent ID and for app config; each call
 * completes through a Continuation with a Retrofit Response wrapping an HttpResult.
 */
package api.remote;

import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.Config;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.ListResult;

import retrofit2.Response;
import kotlin.coroutines.Continuation;

public interface BannerApi {

    Object getBanners(
            String parentId,
            Continuation<? super Response<HttpResult<ListResult<Banner>>>> cont
    );

    Object getBannersByParent(
            String parentId,
            Continuation<? super Response<HttpResult<ListResult<Banner>>>> cont
    );

    Object getConfig(Continuation<? super Response<HttpResult<Config>>> cont);

}
