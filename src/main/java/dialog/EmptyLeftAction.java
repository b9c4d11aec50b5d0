/*
 * A shared no-op Function0 that ConfirmDialog uses as its left-button action when bit 32 of its
 * defaults mask is set.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyLeftAction extends Lambda implements Function0 {

    public static final EmptyLeftAction instance = new EmptyLeftAction();

    public EmptyLeftAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
