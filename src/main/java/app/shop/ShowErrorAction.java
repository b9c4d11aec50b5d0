/*
 * A single shared callback for PayPal checkout errors that shows the error's reason as a toast
 * through ToastHelper and returns Unit.
 */
package app.shop;

import com.lanviza.library.util.ToastHelper;
import com.paypal.checkout.error.ErrorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorAction extends Lambda implements Function1 {
    public static final ShowErrorAction INSTANCE = new ShowErrorAction();

    @Override
    public final Object invoke(Object errorInfo) {
        ErrorInfo info = (ErrorInfo) errorInfo;
        Intrinsics.checkNotNullParameter(info, "it");
        // Only the reason is shown; the other fields of the ErrorInfo are ignored.
        ToastHelper.showToast(info.getReason(), 0);
        return Unit.INSTANCE;
    }

    public ShowErrorAction() {
        super(1);
    }
}
