/*
 * Coroutine body that runs a stored no-argument action once when started and then completes with
 * Unit, never suspending. Calling invoke with a continuation makes a fresh copy through create,
 * bound to that continuation and sharing the same action, and starts that copy's body at once.
 */
package app.logging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanviza.global.App$initDelay$1", f = "App.kt", l = {}, m = "invokeSuspend")
public final class InitDelayAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<Unit> action;

    public InitDelayAction(Function0<Unit> action, Continuation<? super InitDelayAction> completion) {
        super(2, (Continuation) completion);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the action runs only on a
        // successful start.
        ResultKt.throwOnFailure($result);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitDelayAction(this.action, (Continuation) completion);
    }

    @Override
    public Object invoke(Object o, Object completion) {
        return ((InitDelayAction) (Object) this.create(o, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

}
