package app.shop

import com.lanviza.global.bean.graphql.Address
import com.lanviza.global.bean.graphql.Checkout

class UpdateShippingAddressCoroutine(
    private val viewModel: CheckoutViewModel,
    val address: Address?,
    val checkout: Checkout
) {

    suspend fun run() {
        viewModel.setLoading(true)
        // Loading is already on, so this early exit must clear it.
        if (address == null) {
            viewModel.setLoading(false)
            return
        }
        viewModel.requestGraphQL(viewModel.repository.updateShippingAddress(checkout.id, address)) {
            it?.checkoutResult?.checkout?.apply {
                // The rate picked from the returned list is marked checked before the checkout is
                // published.
                availableShippingRates?.shippingRates?.let { rates -> rates.firstOrNull() }?.checked = true
                viewModel.checkoutLiveData.postValue(this)
            }
        }
        viewModel.setLoading(false)
    }
}
