/*
 * Function that returns a new, empty MutableLiveData on each call; PlanetLiveData runs it lazily
 * to make its shared user-message channel.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserMessageLiveDataProvider extends Lambda implements Function0 {
  public static final UserMessageLiveDataProvider INSTANCE = new UserMessageLiveDataProvider();

  @Override
  public final Object invoke() {
     return new MutableLiveData<>();
  }

  public UserMessageLiveDataProvider() {
    super(0);
  }
}
