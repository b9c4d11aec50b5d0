/*
 * Builds the empty MutableLiveData of PageResult<Address> behind AddressListViewModel's
 * addressPage field, which getAddressPage and getAddressesLiveData return.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.PageResult;
import androidx.lifecycle.MutableLiveData;

public final class AddressPageInit extends Lambda<MutableLiveData<PageResult<Address>>> implements Function0<MutableLiveData<PageResult<Address>>> {

    public static final AddressPageInit INSTANCE = new AddressPageInit();

    public AddressPageInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<PageResult<Address>> invoke() {
        return new MutableLiveData<>();
    }
}
