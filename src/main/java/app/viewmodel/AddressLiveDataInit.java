/*
 * Builds the empty Address MutableLiveData behind AddressViewModel's address field, read through
 * getAddress and getAddressLiveData.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.Address;
import androidx.lifecycle.MutableLiveData;

public final class AddressLiveDataInit extends Lambda<MutableLiveData<Address>> implements Function0<MutableLiveData<Address>> {

    public static final AddressLiveDataInit INSTANCE = new AddressLiveDataInit();

    public AddressLiveDataInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<Address> invoke() {
        return new MutableLiveData<>();
    }
}
