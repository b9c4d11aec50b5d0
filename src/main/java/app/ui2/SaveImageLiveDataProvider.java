package app.ui2;

import androidx.lifecycle.z_2;

import functions.Function0;
import runtime.Lambda;

/**
 * Creates the instance behind PlanetLiveData.getSaveImageLiveData on first use.
 */
public final class SaveImageLiveDataProvider extends Lambda implements Function0 {
  public static final SaveImageLiveDataProvider INSTANCE = new SaveImageLiveDataProvider();

  @Override
  public final Object invoke() {
     return new z_2<>();
  }

  public SaveImageLiveDataProvider() {
    super(0);
  }
}
