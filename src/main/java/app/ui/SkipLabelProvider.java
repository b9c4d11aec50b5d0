/*
 * Shared function that turns a number into a label: any Number is cut to an int first, so 5.9
 * gives "Skip 5".
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SkipLabelProvider extends Lambda implements Function1 {
  public static final SkipLabelProvider INSTANCE = new SkipLabelProvider();

  public SkipLabelProvider() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    return "Skip " + ((Number) o).intValue();
  }
}
