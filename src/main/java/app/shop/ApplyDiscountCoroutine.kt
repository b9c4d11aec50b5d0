/*
 * Applies a coupon code to a checkout. It first notes the checked shipping rate, then sends the
 * discount request through the view model's repository and passes the response to requestGraphQL
 * with the nested result handler as onOk. The handler reports the first server error, stops
 * silently if no checkout came back, and otherwise either publishes the new checkout with the
 * earlier rate re-checked or posts an error when no discount took effect. Loading is set before
 * the request and cleared once requestGraphQL returns.
 */
package app.shop

import com.lanviza.global.bean.graphql.Checkout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.lanviza.global.bean.graphql.DataResult
import com.lanviza.global.bean.graphql.ShippingRate
import com.lanviza.library.bean.LogicException

/**
 * 协程 - 应用折扣码
 */
class ApplyDiscountCoroutine(
    private val viewModel: CheckoutViewModel,
    private val checkout: Checkout,
    private val couponCode: String
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: CheckoutViewModel, checkout: Checkout, couponCode: String, unused: Continuation<*>?) : this(viewModel, checkout, couponCode)

    /**
     * The scope is ignored, and the work runs in the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        viewModel.setLoading(true)

        // The returned checkout is a separate object, so the rate is remembered here and matched
        // later by handle.
        val selectedRate = checkout.availableShippingRates?.shippingRates?.find { it.checked }
        val response = viewModel.repository.applyDiscount(checkout.id, couponCode)
        viewModel.requestGraphQL(response, onOk = ApplyDiscountResultCoroutine(viewModel, couponCode, selectedRate)::invoke)

        viewModel.setLoading(false)
    }

    class ApplyDiscountResultCoroutine(
        private val viewModel: CheckoutViewModel,
        private val couponCode: String,
        private val selectedRate: ShippingRate?
    ) {

        suspend operator fun invoke(result: DataResult?) {
            val errors = result?.checkoutResult?.errors
            if (!errors.isNullOrEmpty()) {
                val error = errors.firstOrNull()
                // Only the first error is shown, with 9999 used when the code is missing and an
                // empty message when the text is missing.
                viewModel.postError(LogicException(error?.code ?: 9999, error?.message ?: ""))
                return
            }
            val checkout = result?.checkoutResult?.checkout
            if (checkout == null) {
                return
            }
            if (checkout.hasAppliedDiscount()) {
                viewModel.lastMessage = couponCode
                // With no rate checked before the request, the handle compared is null, so only a
                // rate whose handle is null gets checked.
                checkout.availableShippingRates?.shippingRates?.find { it.handle == selectedRate?.handle }?.let {
                    it.checked = true
                }
                viewModel.checkoutLiveData.value = checkout
            } else {
                // The request succeeded but the coupon did not apply.
                viewModel.postError(LogicException(99002, "Invalid Coupon"))
            }
        }
    }
}
