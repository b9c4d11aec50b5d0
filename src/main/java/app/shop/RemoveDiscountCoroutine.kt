package app.shop

import api.remote.removeDiscount
import com.lanviza.global.bean.graphql.Checkout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RemoveDiscountCoroutine(
    private val viewModel: CheckoutViewModel,
    val checkout: Checkout
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: CheckoutViewModel, checkout: Checkout, unused: Continuation<*>?) : this(viewModel, checkout)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.setLoading(true)
        // Read before the request so its handle can be matched against the returned checkout's
        // rates.
        val oldRate = checkout.availableShippingRates?.shippingRates?.firstOrNull { it.checked }
        viewModel.requestGraphQL(viewModel.repository.removeDiscount(checkout.id)) {
            it?.checkoutResult?.checkout?.apply {
                viewModel.lastMessage = null
                // Keep the shipping rate that was selected before the discount was removed
                availableShippingRates?.shippingRates?.find { rate ->
                    rate.handle == oldRate?.handle
                }?.checked = true
                viewModel.checkoutLiveData.postValue(this)
            }
        }
        // Loading is cleared even when the result holds no checkout.
        viewModel.setLoading(false)
    }
}
