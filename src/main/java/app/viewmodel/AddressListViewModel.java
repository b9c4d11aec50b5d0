package app.viewmodel;

import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.PageResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.RequestViewModel;
import api.remote.ShopDao;

/**
 * Address list state: a ShopDao, a paged address holder and a string result holder, each created
 * on first use.
 */
public final class AddressListViewModel extends RequestViewModel {

    /**
     * This class gives shopDao no accessor.
     */
    public final Lazy shopDao = LazyKt.lazy(AddressListRepoInit.INSTANCE);

    public final Lazy addressPage = LazyKt.lazy(AddressPageInit.INSTANCE);

    public final Lazy result = LazyKt.lazy(AddressListResultInit.INSTANCE);

    public final androidx.lifecycle.MutableLiveData<BoolExtra<String>> getResult() {
        return (androidx.lifecycle.MutableLiveData )this.result.getValue();
    }

    public final androidx.lifecycle.MutableLiveData<PageResult<Address>> getAddressPage() {
        return (androidx.lifecycle.MutableLiveData )this.addressPage.getValue();
    }

    /** The names AddressActivity and the address coroutines use for the members above. */
    public final Lazy<ShopDao> getAddressRepository() {
        return (Lazy<ShopDao>) this.shopDao;
    }

    public final androidx.lifecycle.MutableLiveData<PageResult<Address>> getAddressesLiveData() {
        return getAddressPage();
    }

    public final androidx.lifecycle.MutableLiveData<BoolExtra<String>> getStringResultLiveData() {
        return getResult();
    }

    public final androidx.lifecycle.MutableLiveData<BoolExtra<String>> getDeleteLiveData() {
        return getResult();
    }
}
