package app.ui2;

import androidx.lifecycle.z_2;

import functions.Function0;
import runtime.Lambda;

/**
 * Creates the instance behind PlanetLiveData.getUserMessageLiveData on first use.
 */
public final class UserMessageLiveDataProvider extends Lambda implements Function0 {
  public static final UserMessageLiveDataProvider INSTANCE = new UserMessageLiveDataProvider();

  @Override
  public final Object invoke() {
     return new z_2<>();
  }

  public UserMessageLiveDataProvider() {
    super(0);
  }
}
