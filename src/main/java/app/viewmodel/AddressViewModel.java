/*
 * Holds one address being edited, two result holders and a ShopDao, each in a Lazy created by its
 * Init singleton on first read and reused after that. The static getShopDao and
 * getAddressRepository take the view model as an argument and return the same client. The other
 * alias getters likewise return the holders from getAddress, getAddressResult and getStringResult.
 */
package app.viewmodel;

import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.graphql.Address;
import kotlin.Lazy;
import kotlin.LazyKt;
import api.remote.ShopDao;
import app.ui.RequestViewModel;
import androidx.lifecycle.MutableLiveData;

public final class AddressViewModel extends RequestViewModel {

    public final Lazy shopDao = LazyKt.lazy(AddressRepoInit.INSTANCE);

    public final Lazy address = LazyKt.lazy(AddressLiveDataInit.INSTANCE);

    public final Lazy stringResult = LazyKt.lazy(StringResultInit.INSTANCE);

    public final Lazy addressResult = LazyKt.lazy(AddressResultInit.INSTANCE);

    public static final ShopDao getShopDao(AddressViewModel addressViewModel) {
        // The cast unwraps the lazy value; the first call from anywhere builds the ShopDao.
        return (ShopDao )addressViewModel.shopDao.getValue();
    }

    public final MutableLiveData<Address> getAddress() {
        return (MutableLiveData )this.address.getValue();
    }

    /** The name the address form binding and its screens read the address holder under. */
    public final MutableLiveData<Address> getAddressLiveData() {
        return getAddress();
    }

    public final MutableLiveData<BoolExtra<Address>> getAddressResult() {
        return (MutableLiveData )this.addressResult.getValue();
    }

    public final MutableLiveData<BoolExtra<String>> getStringResult() {
        // A separate holder from addressResult: a BoolExtra<String> posted here never reaches
        // addressResult observers.
        return (MutableLiveData )this.stringResult.getValue();
    }

    /** The names the address coroutines and AddressEditActivity use for the members above. */
    public static final ShopDao getAddressRepository(AddressViewModel addressViewModel) {
        return getShopDao(addressViewModel);
    }

    public final MutableLiveData<BoolExtra<Address>> getAddressResultLiveData() {
        return getAddressResult();
    }

    public final MutableLiveData<BoolExtra<String>> getStringResultLiveData() {
        return getStringResult();
    }
}
