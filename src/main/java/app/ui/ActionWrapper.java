package app.ui;

/**
 * Adapts a no-argument action; it always returns qd.p_2.a, whatever the action returned.
 */
public final class ActionWrapper extends be.l_2 implements ae.a_2 {
  public final ae.a_2<qd.p_2> action;

  public ActionWrapper(ae.a_2<qd.p_2> function0) {
    super(0);
    this.action = function0;
  }

  @Override
  public Object invoke() {
    this.action.invoke();
    return qd.p_2.a;
  }
}
