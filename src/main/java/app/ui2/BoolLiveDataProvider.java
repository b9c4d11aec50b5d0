/*
 * Function that returns a new, empty MutableLiveData on each call; PlanetLiveData runs it lazily
 * to make its shared boolean channel.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoolLiveDataProvider extends Lambda implements Function0 {
  public static final BoolLiveDataProvider INSTANCE = new BoolLiveDataProvider();

  @Override
  public final Object invoke() {
     return new MutableLiveData<>();
  }

  public BoolLiveDataProvider() {
    super(0);
  }
}
