/*
 * Declares two suspending request operations: sendRequest fetches a path into an untyped
 * HttpResult, and executeRequest runs a caller-supplied suspending block and returns its typed
 * response.
 */
package api.remote;

import com.lanviza.global.bean.HttpResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

public interface RequestApi {
    Object sendRequest(String path, Continuation<? super Response<HttpResult<Object>>> continuation);

    <T> Object executeRequest(Function1<? super Continuation<? super Response<HttpResult<T>>>, ? extends Object> block, Continuation<? super Response<HttpResult<T>>> continuation);
}
