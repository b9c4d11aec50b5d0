package app.ui

import com.lanviza.global.bean.HttpResult
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Kotlin entry to RequestViewModel.requestHttp (written in Java) for this package: onError may be
 * left out, so failures go to postError, and block is a suspend lambda given the result's data.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> RequestViewModel.requestHttp(
    response: Response<HttpResult<T>>,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend (T) -> Unit
) {
    requestHttp(response, onError, block as (T, Continuation<Unit>) -> Any?)
}
