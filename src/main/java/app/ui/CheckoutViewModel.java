/*
 * Request view model that holds two repositories and two LiveData holders, each wrapped in a Lazy
 * so that it is built only on its first getValue.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import api.remote.BannerRepository;
import api.remote.UserRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.lanviza.global.bean.Version;

public final class CheckoutViewModel extends RequestViewModel {

    public final Lazy<BannerRepository> bannerRepository = LazyKt.lazy(() -> new BannerRepository());
    public final Lazy<UserRepository> userRepository = LazyKt.lazy(() -> new UserRepository(null, 1));

    /**
     * Starts without a value, so observers receive nothing until something is posted.
     */
    public final Lazy<MutableLiveData<Boolean>> statusLiveData = LazyKt.lazy(() -> new MutableLiveData<>());

    public final Lazy<MutableLiveData<Version>> versionLiveData = LazyKt.lazy(() -> new MutableLiveData<>());
}
