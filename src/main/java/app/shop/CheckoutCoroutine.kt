/*
 * Builds a checkout for a list of variants. Inside coroutineScope, async starts the
 * default-address request and the checkout-creation request together, so both run before either
 * result is read. The address result is handled first and kept in addressResult, which the
 * checkout callback then reads. A failed checkout posts a LogicException. A successful one goes to
 * checkoutLiveData, and if the address is in a supported country it is set as the shipping address
 * and the first shipping rate is applied through ApplyShippingAction. CheckoutCoroutine's invoke
 * runs this for one view model.
 */
package app.shop

import app.base.LoadingStateHelper
import com.lanviza.global.App
import com.lanviza.global.bean.graphql.Address
import com.lanviza.global.bean.graphql.ProductVariant
import com.lanviza.global.bean.graphql.isOk
import com.lanviza.library.bean.LogicException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

internal suspend fun CheckoutViewModel.checkoutCoroutine(variants: List<ProductVariant>) =
        coroutineScope {
            this@checkoutCoroutine.setLoading(true)
            var addressResult: Address? = null
            val defaultAddressRequest = async {
                repository.getDefaultAddress(
                        App.instance.user?.shopifyToken
                )
            }
            val checkoutRequest = async {
                repository.createCheckout(
                        App.instance.user,
                        variants.map {
                            // Each variant becomes one line-item map of its userQuantity and id,
                            // in list order.
                            mapOf(
                                    "quantity" to it.userQuantity,
                                    "variantId" to it.id)
                        })
            }
            requestGraphQL(defaultAddressRequest.await()) result@{
                addressResult = it?.user?.defaultAddress
            }
            requestGraphQL(checkoutRequest.await()) result@{
                if (!it?.checkoutResult.isOk) {
                    val error = it?.checkoutResult?.errors?.firstOrNull()
                    // Falls back to code 9999 and an empty message when the result has no error
                    // entry.
                    val ex = LogicException(error?.code ?: 9999, error?.message ?: "")
                    postError(ex)
                    return@result
                }
                val checkout = it?.checkoutResult?.checkout
                checkoutLiveData.setValue(checkout)
                // Shipping can only be set when the default address is in a supported country
                if (addressResult?.isSupportCountry() == true && checkout != null) {
                    // Copied into a local val because addressResult is a var captured by lambdas,
                    // so Kotlin won't smart-cast it after the null check.
                    val address: Address = addressResult!!
                    requestGraphQL(
                            repository.updateShippingAddress(checkout.id, address),
                            { }) shipMethod@{
                        val updatedCheckout = it?.checkoutResult?.checkout ?: return@shipMethod
                        // Preselects the first offered shipping rate, set on the checkout as a tap
                        // on it would be, so the total shown includes it.
                        val first = updatedCheckout.availableShippingRates?.shippingRates?.firstOrNull()
                        // With no rate offered, the updated checkout, which now has the address,
                        // is posted as it is.
                        if (first == null) checkoutLiveData.postValue(updatedCheckout)
                        else ApplyShippingAction(this@checkoutCoroutine, updatedCheckout, first, null).run()
                    }
                }
            }
            this@checkoutCoroutine.setLoading(false)
        }

/** The block AddVariantsAction launches; the last argument is unused. */
class CheckoutCoroutine(private val viewModel: CheckoutViewModel, private val variants: List<ProductVariant>, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkoutCoroutine(variants)
    }
}
