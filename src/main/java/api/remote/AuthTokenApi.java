/*
 * Declares a Retrofit suspend-style call that GETs a token for one shop ID, substituting that ID
 * into the URL path and leaving the result body untyped.
 */
package api.remote;

import com.lanviza.global.bean.HttpResult;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;

public interface AuthTokenApi {

    @GET("v1/auth/getToken/{shopifyId}")
    Object getToken(
            @Path("shopifyId") String shopifyId,
            Continuation<? super Response<HttpResult<Object>>> cont
    );
}
