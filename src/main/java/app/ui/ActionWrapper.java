package app.ui;

/**
 * Adapts a no-argument action; it always returns kotlin.Unit.INSTANCE, whatever the action returned.
 */
public final class ActionWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

  public ActionWrapper(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
    super(0);
    this.action = function0;
  }

  @Override
  public Object invoke() {
    this.action.invoke();
    return kotlin.Unit.INSTANCE;
  }
}
