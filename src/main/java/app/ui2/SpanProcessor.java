/*
 * Contract for steps that attach spans to a Spannable in place.
 */
package app.ui2;

import android.text.Spannable;

public interface SpanProcessor {
  public void process(Spannable spannable);
}
