package app.planet.viewmodel

import app.ui.RequestViewModel
import com.lanviza.global.bean.HttpResult
import com.lanviza.global.bean.graphql.User
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Kotlin entry to RequestViewModel.requestHttp, which is written in Java: onError may be left
 * out, and block is a suspend lambda that receives the result's data (null without a body).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> RequestViewModel.requestHttp(
    response: Response<HttpResult<T>>,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend (T?) -> Unit
) {
    requestHttp(response, onError, block as (T?, Continuation<Unit>) -> Any?)
}

/**
 * Kotlin entry to RequestViewModel.requireLogin$default: callback gets the user when logged in;
 * otherwise a NoLoginError is posted when showLogin is true.
 */
fun RequestViewModel.requireLogin(showLogin: Boolean = true, callback: (User) -> Any?) {
    RequestViewModel.`requireLogin$default`(this, showLogin, null, callback, 0, null)
}
