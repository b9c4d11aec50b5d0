/*
 * Asks the server to authorize a PayPal payment for a draft order and reports the result on
 * draftOrderLiveData as a BoolExtra that carries the same draftOrder. The id and the draft order's
 * own id are sent as two separate parameters, and loading is shown for the whole request.
 */
package app.shop

import request.RequestParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.DraftOrder
import com.lanviza.global.bean.isSuccess

class PaypalCaptureCoroutine constructor(
    private val viewModel: CheckoutViewModel,
    private val draftOrderId: String,
    private val draftOrder: DraftOrder
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: CheckoutViewModel, draftOrderId: String, draftOrder: DraftOrder, unused: Continuation<*>?) : this(viewModel, draftOrderId, draftOrder)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        viewModel.setLoading(true)
        val params = RequestParams()
        params.put("id", draftOrderId)
        params.put("draftOrderId", draftOrder.draftOrderId)
        val response = viewModel.repository.client.authorizePaypal(params)
        // Success needs both a 2xx HTTP status and a body that isSuccess accepts. Otherwise false
        // is posted with the body's error, which is null when there is no body.
        if (response.isSuccessful && response.body().isSuccess()) {
            viewModel.draftOrderLiveData.value = BoolExtra(true, draftOrder)
        } else {
            viewModel.draftOrderLiveData.value = BoolExtra(false, draftOrder, response.body()?.error)
        }
        viewModel.setLoading(false)
    }


}
