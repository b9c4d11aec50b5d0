package app.shop

import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.error.OnError
import com.lanviza.global.bean.graphql.Checkout
import com.lanviza.global.bean.isSuccess

class PaypalOrderCoroutine constructor(
    private val viewModel: CheckoutViewModel,
    private val checkout: Checkout
) {

    suspend operator fun invoke() {
        viewModel.setLoading(true)
        val response = viewModel.repository.pay(checkout, null)
        // Both the HTTP status and the body's own success flag must pass; otherwise nothing is
        // started and only loading is cleared.
        if (response.isSuccess && response.body.isSuccess) {
            val requestId = response.body?.data?.payPalResponse?.id
            val draftOrder = response.body?.data?.draftOrder

            // PayPal needs the order id to create the checkout and the draft order to approve it,
            // so the sheet opens only when both are present.
            if (!requestId.isNullOrEmpty() && draftOrder != null) {
                val instance = viewModel
                try {
                    PayPalCheckout.start(
                        CreateOrder(CreateOrderAction(requestId)),
                        OnApprove(DraftOrderApprovalAction(draftOrder, instance)),
                        onCancel = OnCancel(TransactionCancelledAction),
                        onError = OnError(ShowErrorAction)
                    )
                } catch (th: Exception) {
                    // A failure to start the sheet is only logged, so loading is still cleared
                    // below.
                    th.printStackTrace()
                }
            }
            response.body?.data?.payPalResponse?.id
        }
        viewModel.setLoading(false)
    }


}
