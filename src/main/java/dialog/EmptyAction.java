/*
 * A shared no-op Function0 that returns Unit, for places that need an action but should do
 * nothing.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
