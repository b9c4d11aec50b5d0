/*
 * Holds the address list state: a ShopDao, a page of addresses and one BoolExtra<String> result,
 * each in a Lazy built on first read. The alias getters at the end return these same objects under
 * other names.
 */
package app.viewmodel;

import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.PageResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.RequestViewModel;
import api.remote.ShopDao;
import androidx.lifecycle.MutableLiveData;

public final class AddressListViewModel extends RequestViewModel {

    public final Lazy shopDao = LazyKt.lazy(AddressListRepoInit.INSTANCE);

    public final Lazy addressPage = LazyKt.lazy(AddressPageInit.INSTANCE);

    public final Lazy result = LazyKt.lazy(AddressListResultInit.INSTANCE);

    public final MutableLiveData<BoolExtra<String>> getResult() {
        return (MutableLiveData )this.result.getValue();
    }

    public final MutableLiveData<PageResult<Address>> getAddressPage() {
        return (MutableLiveData )this.addressPage.getValue();
    }

    /** The names AddressActivity and the address coroutines use for the members above. */
    public final Lazy<ShopDao> getAddressRepository() {
        // Returns the Lazy itself rather than the ShopDao; callers call getValue, which builds the
        // client once and then keeps returning it.
        return (Lazy<ShopDao>) this.shopDao;
    }

    public final MutableLiveData<PageResult<Address>> getAddressesLiveData() {
        return getAddressPage();
    }

    public final MutableLiveData<BoolExtra<String>> getStringResultLiveData() {
        return getResult();
    }

    /**
     * Same holder as getStringResultLiveData, so an observer of either one receives values posted
     * through both.
     */
    public final MutableLiveData<BoolExtra<String>> getDeleteLiveData() {
        return getResult();
    }
}
