/*
 * Creates a payment for the checkout and, when the server returns a PayPal order id and a draft
 * order, hands control to the PayPal checkout UI. From there the PayPal SDK drives the flow:
 * OrderActionSetter supplies the order id, and approval, cancellation and errors go to
 * DraftOrderApprovalAction, TransactionCancelledAction and ShowErrorAction.
 */
package app.shop

import com.paypal.checkout.PayPalCheckout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.error.OnError
import com.lanviza.global.bean.graphql.Checkout
import com.lanviza.global.bean.isSuccess

class PaypalOrderCoroutine constructor(
    private val viewModel: CheckoutViewModel,
    private val checkout: Checkout
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: CheckoutViewModel, checkout: Checkout, unused: Continuation<*>?) : this(viewModel, checkout)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        viewModel.setLoading(true)
        val response = viewModel.repository.pay(checkout, null)
        if (response.isSuccessful && response.body().isSuccess()) {
            val requestId = response.body()?.data?.payPalResponse?.id
            val draftOrder = response.body()?.data?.draftOrder

            // PayPal starts only when the order id is non-empty and a draft order came back. In
            // every other case the method just clears loading.
            if (!requestId.isNullOrEmpty() && draftOrder != null) {
                val instance = viewModel
                try {
                    PayPalCheckout.start(
                        CreateOrder(OrderActionSetter(requestId)),
                        OnApprove { DraftOrderApprovalAction(draftOrder, instance).invoke(it) },
                        onCancel = OnCancel { TransactionCancelledAction.INSTANCE.invoke() },
                        onError = OnError { ShowErrorAction.INSTANCE.invoke(it) }
                    )
                } catch (th: Exception) {
                    // An exception thrown while starting PayPal is printed and not rethrown, so
                    // loading is still cleared below.
                    th.printStackTrace()
                }
            }
            response.body()?.data?.payPalResponse?.id
        }
        viewModel.setLoading(false)
    }


}
