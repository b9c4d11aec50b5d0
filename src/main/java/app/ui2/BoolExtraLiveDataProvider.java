/*
 * Function that creates a new, empty MutableLiveData on each call; PlanetLiveData runs it lazily
 * to make its shared BoolExtra channel.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoolExtraLiveDataProvider extends Lambda implements Function0 {
  public static final BoolExtraLiveDataProvider INSTANCE = new BoolExtraLiveDataProvider();

  @Override
  public final Object invoke() {
     return new MutableLiveData<>();
  }

  public BoolExtraLiveDataProvider() {
    super(0);
  }
}
