package app.ui2;

import androidx.lifecycle.z_2;

import functions.Function0;
import runtime.Lambda;

/**
 * Creates the instance behind PlanetLiveData.getBoolLiveData on first use.
 */
public final class BoolLiveDataProvider extends Lambda implements Function0 {
  public static final BoolLiveDataProvider INSTANCE = new BoolLiveDataProvider();

  @Override
  public final Object invoke() {
     return new z_2<>();
  }

  public BoolLiveDataProvider() {
    super(0);
  }
}
