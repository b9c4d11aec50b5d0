package app.shop

import com.lanviza.global.bean.graphql.Checkout
import com.lanviza.global.ui.shop.AdyenDropInService

class AdyenOrderCoroutine(
    private val viewModel: CheckoutViewModel,
    private val checkout: Checkout
) {

    suspend operator fun invoke() {
        viewModel.setLoading(true)
        val repository = viewModel.repository
        // Sends the draft order id kept from an earlier attempt, or null when none is stored yet.
        val response = repository.client.createAdyenOrder(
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
