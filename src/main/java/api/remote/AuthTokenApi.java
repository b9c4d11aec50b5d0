package api.remote;

import com.lanviza.global.bean.HttpResult;

import retrofit2.Response;

public interface AuthTokenApi {

    /**
     * The response payload is left as an untyped HttpResult<Object>.
     */
    @retrofit2.http.GET("v1/auth/getToken/{shopifyId}")
    Object getToken(
            @retrofit2.http.Path("shopifyId") String shopifyId,
            kotlin.coroutines.Continuation<? super Response<HttpResult<Object>>> cont
    );
}
