/*
 * Declares the single email-and-password login call, a Kotlin suspend function whose result is the
 * HTTP response wrapping a User.
 */
package api.remote;

import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.graphql.User;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface LoginApi {
    Object loginByEmail(String email, String password, Continuation<? super Response<HttpResult<User>>> continuation);
}
