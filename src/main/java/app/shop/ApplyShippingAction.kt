package app.shop

import api.remote.updateShippingLine
import com.lanviza.global.bean.graphql.Checkout
import com.lanviza.global.bean.graphql.ShippingRate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sets the chosen shipping rate on the checkout (CheckoutShippingAction launches it; the checkout
 * and address coroutines run it for the first rate they preselect). The returned checkout is
 * published with that rate checked; the last argument is unused.
 */
class ApplyShippingAction(
    private val viewModel: CheckoutViewModel,
    private val checkout: Checkout,
    private val shippingRate: ShippingRate,
    unused: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.setLoading(true)
        viewModel.requestGraphQL(viewModel.repository.updateShippingLine(checkout.id, shippingRate)) {
            it?.checkoutResult?.checkout?.apply {
                availableShippingRates?.shippingRates?.find { rate -> rate.handle == shippingRate.handle }?.checked = true
                viewModel.checkoutLiveData.postValue(this)
            }
        }
        viewModel.setLoading(false)
    }
}
