package api.remote;

import com.lanviza.global.bean.Config;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.ListResult;

import app.retrofit.z_2;

/**
 * Both banner calls take a parentId and yield the same list type; only the request built behind
 * them differs.
 */
public interface BannerApi {

    Object getBanners(
            String parentId,
            td.d_2<? super z_2<HttpResult<ListResult<com.lanviza.global.bean.Banner>>>> cont
    );

    Object getBannersByParent(
            String parentId,
            td.d_2<? super z_2<HttpResult<ListResult<com.lanviza.global.bean.Banner>>>> cont
    );

    Object getConfig(td.d_2<? super z_2<HttpResult<Config>>> cont);

}
