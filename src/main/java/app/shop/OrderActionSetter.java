/*
 * Callback for the PayPal checkout SDK's create-order step. It hands the order id captured at
 * construction to CreateOrderActions.set, so the checkout uses that existing order.
 */
package app.shop;

import com.paypal.checkout.createorder.CreateOrderActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kotlin.jvm.functions.Function1
public final class OrderActionSetter extends Lambda<Unit> implements Function1<CreateOrderActions, Unit> {
    public final String orderId;
    
    public OrderActionSetter(String str) {
        super(1);
        this.orderId = str;
    }
    
    @Override
    public Unit invoke(CreateOrderActions createOrderActions) {
        Intrinsics.checkNotNullParameter(createOrderActions, "action");
        createOrderActions.set(this.orderId);
        return Unit.INSTANCE;
    }
}
