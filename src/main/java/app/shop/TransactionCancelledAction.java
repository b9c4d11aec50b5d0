/*
 * A single shared no-argument callback that tells the user by toast that the transaction was
 * cancelled and asks them to try again; it returns Unit.
 */
package app.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.library.util.ToastHelper;

public final class TransactionCancelledAction extends Lambda implements Function0 {
    public static final TransactionCancelledAction INSTANCE = new TransactionCancelledAction();

    @Override
    public final Object invoke() {
        ToastHelper.showToast("Transaction cancelled. Please try again.", 0);
        return Unit.INSTANCE;
    }

    public TransactionCancelledAction() {
        super(0);
    }
}
