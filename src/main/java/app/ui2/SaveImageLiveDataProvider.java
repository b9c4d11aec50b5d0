/*
 * Function that returns a new, empty MutableLiveData on each call; PlanetLiveData runs it lazily
 * to make its shared saved-image channel.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveImageLiveDataProvider extends Lambda implements Function0 {
  public static final SaveImageLiveDataProvider INSTANCE = new SaveImageLiveDataProvider();

  @Override
  public final Object invoke() {
     return new MutableLiveData<>();
  }

  public SaveImageLiveDataProvider() {
    super(0);
  }
}
