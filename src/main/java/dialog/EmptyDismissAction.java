/*
 * A shared no-op Function0 that ConfirmDialog uses as its dismiss callback when bit 128 of its
 * defaults mask is set.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyDismissAction extends Lambda implements Function0 {

    public static final EmptyDismissAction instance = new EmptyDismissAction();

    public EmptyDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
