package app.ui2;

import androidx.lifecycle.z_2;

import functions.Function0;
import runtime.Lambda;

/**
 * Creates the instance behind PlanetLiveData.getBoolExtraLiveData on first use.
 */
public final class BoolExtraLiveDataProvider extends Lambda implements Function0 {
  public static final BoolExtraLiveDataProvider INSTANCE = new BoolExtraLiveDataProvider();

  @Override
  public final Object invoke() {
     return new z_2<>();
  }

  public BoolExtraLiveDataProvider() {
    super(0);
  }
}
