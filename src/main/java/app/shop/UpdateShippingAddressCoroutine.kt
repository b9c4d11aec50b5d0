package app.shop

import com.lanviza.global.bean.graphql.Address
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.lanviza.global.bean.graphql.Checkout

class UpdateShippingAddressCoroutine(
    private val viewModel: CheckoutViewModel,
    val address: Address?,
    val checkout: Checkout
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: CheckoutViewModel, address: Address?, checkout: Checkout, unused: Continuation<*>?) : this(viewModel, address, checkout)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.setLoading(true)
        // Loading is already on, so this early exit must clear it.
        if (address == null) {
            viewModel.setLoading(false)
            return
        }
        viewModel.requestGraphQL(viewModel.repository.updateShippingAddress(checkout.id, address)) {
            it?.checkoutResult?.checkout?.apply {
                // The first rate of the returned list is set on the checkout, which is then
                // published with it checked.
                val first = availableShippingRates?.shippingRates?.firstOrNull()
                if (first == null) viewModel.checkoutLiveData.postValue(this)
                else ApplyShippingAction(viewModel, this, first, null).run()
            }
        }
        viewModel.setLoading(false)
    }
}
