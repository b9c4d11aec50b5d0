package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a no-argument action; it always returns kotlin.Unit.INSTANCE, whatever the action returned.
 */
public final class ActionWrapper extends Lambda implements Function0 {
  public final Function0<Unit> action;

  public ActionWrapper(Function0<Unit> function0) {
    super(0);
    this.action = function0;
  }

  @Override
  public Object invoke() {
    this.action.invoke();
    return Unit.INSTANCE;
  }
}
