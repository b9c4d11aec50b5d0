package app.shop

import com.lanviza.global.bean.graphql.Checkout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.lanviza.global.ui.shop.AdyenDropInService

class AdyenOrderCoroutine(
    private val viewModel: CheckoutViewModel,
    private val checkout: Checkout
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: CheckoutViewModel, checkout: Checkout, unused: Continuation<*>?) : this(viewModel, checkout)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        viewModel.setLoading(true)
        val repository = viewModel.repository
        // Sends the draft order id kept from an earlier attempt, or null when none is stored yet.
        val response = repository.client.getPaymentMethods(
            repository.createPaymentParams(checkout, AdyenDropInService.draftOrder?.draftOrderId)
        )
        viewModel.requestHttp(
            response,
            onOk = { result ->
                // The drop-in service reuses this draft order on the next payment attempt
                AdyenDropInService.draftOrder = result?.draftOrder
                viewModel.couponLiveData.value = result
            }
        )
        viewModel.setLoading(false)
    }
}
