/*
 * Handles a PayPal checkout approval: it reads the approved order id and, when one is present,
 * launches a scoped coroutine on the checkout view model that captures the payment for that id
 * together with the captured draft order.
 */
package app.shop;

import com.paypal.checkout.approve.Approval;
import com.lanviza.global.bean.DraftOrder;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraftOrderApprovalAction extends Lambda implements Function1 {
    public final DraftOrder $order;
    public final CheckoutViewModel this$0;

    @Override
    public final Object invoke(Object approval) {
        Approval approval2 = (Approval) approval;
        Intrinsics.checkNotNullParameter(approval2, "approval");
        String orderId = approval2.getData().getOrderId();
        // With no order id nothing is launched and the approval is silently dropped, yet Unit is
        // still returned.
        if (orderId != null) {
            DraftOrder draftOrder = $order;
            CheckoutViewModel checkoutViewModel = this$0;
            RequestViewModel.launchScoped$default(checkoutViewModel, null, null, new PaypalCaptureCoroutine(checkoutViewModel, orderId, draftOrder, null), 3, null);
        }
        return Unit.INSTANCE;
    }

    public DraftOrderApprovalAction(DraftOrder order, CheckoutViewModel checkoutViewModel) {
        super(1);
        $order = order;
        this$0 = checkoutViewModel;
    }
}
