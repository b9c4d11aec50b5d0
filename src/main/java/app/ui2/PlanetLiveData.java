package app.ui2;

import androidx.lifecycle.z_2;

import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.bean.planet.UserMessageBean;

import core.Lazy;
import core.LazyKt;

/**
 * Process-wide holders; each is created by its provider on first getter call.
 */
public final class PlanetLiveData {
  public static final PlanetLiveData INSTANCE = null;

  public static final Lazy boolExtraLiveData$delegate = LazyKt.lazy(BoolExtraLiveDataProvider.INSTANCE);
  public static final Lazy boolLiveData$delegate = LazyKt.lazy(BoolLiveDataProvider.INSTANCE);
  public static final Lazy userMessageLiveData$delegate = LazyKt.lazy(UserMessageLiveDataProvider.INSTANCE);
  public static final Lazy saveImageLiveData$delegate = LazyKt.lazy(SaveImageLiveDataProvider.INSTANCE);

  /**
   * Unchecked cast that holds only while the matching provider returns this type.
   */
  public static final z_2<Boolean> getBoolLiveData() {
    return (z_2<Boolean>) boolLiveData$delegate.getValue();
  }

  public static final z_2<BoolExtra<Boolean>> getBoolExtraLiveData() {
    return (z_2<BoolExtra<Boolean>>) boolExtraLiveData$delegate.getValue();
  }

  public static final z_2<SaveImageBean> getSaveImageLiveData() {
    return (z_2<SaveImageBean>) saveImageLiveData$delegate.getValue();
  }

  public static final z_2<UserMessageBean> getUserMessageLiveData() {
    return (z_2<UserMessageBean>) userMessageLiveData$delegate.getValue();
  }
}
