package app.ui;

import androidx.lifecycle.MutableLiveData;

import api.remote.BannerRepository;
import api.remote.UserRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CheckoutViewModel extends RequestViewModel {

    public final Lazy<BannerRepository> bannerRepository = LazyKt.lazy(() -> new BannerRepository());
    public final Lazy<UserRepository> userRepository = LazyKt.lazy(() -> new UserRepository(null, 1));

    public final Lazy<MutableLiveData<Boolean>> statusLiveData = LazyKt.lazy(() -> new MutableLiveData<>());

    public final Lazy<MutableLiveData<com.lanviza.global.bean.Version>> versionLiveData = LazyKt.lazy(() -> new MutableLiveData<>());
}
