package api.remote;

import com.lanviza.global.bean.HttpResult;

import app.retrofit.z_2;

public interface AuthTokenApi {

    /**
     * The response payload is left as an untyped HttpResult<Object>.
     */
    @ih.f_2("v1/auth/getToken/{shopifyId}")
    Object getToken(
            @ih.s_2("shopifyId") String shopifyId,
            td.d_2<? super z_2<HttpResult<Object>>> cont
    );
}
