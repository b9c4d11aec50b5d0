package app.shop

import app.ui.RequestViewModel
import com.lanviza.global.bean.HttpResult
import com.lanviza.global.bean.graphql.DataResult
import com.lanviza.global.bean.graphql.GraphQLResult
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Kotlin entries to RequestViewModel.requestGraphQL and requestHttp, which are written in Java:
 * onError may be left out (failures then go to postError), and onOk is a suspend lambda that gets
 * the response data (null without a body).
 */
@Suppress("UNCHECKED_CAST")
suspend fun RequestViewModel.requestGraphQL(
    response: Response<GraphQLResult>,
    onError: ((Throwable) -> Unit)? = null,
    onOk: suspend (DataResult?) -> Unit
) {
    requestGraphQL(response, onError, onOk as (DataResult?, Continuation<Unit>) -> Any?)
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> RequestViewModel.requestHttp(
    response: Response<HttpResult<T>>,
    onError: ((Throwable) -> Unit)? = null,
    onOk: suspend (T?) -> Unit
) {
    requestHttp(response, onError, onOk as (T?, Continuation<Unit>) -> Any?)
}
