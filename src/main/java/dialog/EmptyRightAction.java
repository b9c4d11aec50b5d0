/*
 * A shared no-op Function0 that ConfirmDialog uses as its right-button action when bit 64 of its
 * defaults mask is set.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyRightAction extends Lambda implements Function0 {

    public static final EmptyRightAction instance = new EmptyRightAction();

    public EmptyRightAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
