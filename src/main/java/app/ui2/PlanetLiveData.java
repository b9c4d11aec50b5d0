/*
 * Process-wide holder of four shared MutableLiveData channels: booleans, boolean extras,
 * saved-image beans and user-message beans. Each channel is created by its provider on the first
 * getter call through a Lazy. The same instance is returned afterwards, so every poster and
 * observer uses one object. INSTANCE is always null; the static getters are the entry points.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.bean.planet.UserMessageBean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlanetLiveData {
  public static final PlanetLiveData INSTANCE = null;

  /**
   * LazyKt.lazy uses synchronized initialisation by default, so concurrent first calls still
   * create only one instance.
   */
  public static final Lazy boolExtraLiveData$delegate = LazyKt.lazy(BoolExtraLiveDataProvider.INSTANCE);
  public static final Lazy boolLiveData$delegate = LazyKt.lazy(BoolLiveDataProvider.INSTANCE);
  public static final Lazy userMessageLiveData$delegate = LazyKt.lazy(UserMessageLiveDataProvider.INSTANCE);
  public static final Lazy saveImageLiveData$delegate = LazyKt.lazy(SaveImageLiveDataProvider.INSTANCE);

  public static final MutableLiveData<Boolean> getBoolLiveData() {
    return (MutableLiveData<Boolean>) boolLiveData$delegate.getValue();
  }

  public static final MutableLiveData<BoolExtra<Boolean>> getBoolExtraLiveData() {
    return (MutableLiveData<BoolExtra<Boolean>>) boolExtraLiveData$delegate.getValue();
  }

  public static final MutableLiveData<SaveImageBean> getSaveImageLiveData() {
    return (MutableLiveData<SaveImageBean>) saveImageLiveData$delegate.getValue();
  }

  public static final MutableLiveData<UserMessageBean> getUserMessageLiveData() {
    return (MutableLiveData<UserMessageBean>) userMessageLiveData$delegate.getValue();
  }
}
