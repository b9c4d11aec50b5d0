/*
 * Loads one order through the pager state and posts it to the view model's order LiveData, with
 * loading switched on before the request and off after it; GetOrderCoroutine wraps this as a
 * launchable suspend block.
 */
package app.shop

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun OrderViewModel.getOrder(orderId: String) {
    setLoading(true)

    val result = getPagerState().getOrder(orderId)

    requestGraphQL(result) {
        getOrder().postValue(it?.order)
    }

    setLoading(false)
}

/** The block OrderActivity launches; the last argument is unused. */
class GetOrderCoroutine(private val viewModel: OrderViewModel, private val orderId: String, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getOrder(orderId)
}
