package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.graphql.Address;

/**
 * Holder for the address read through getAddress, created on first access.
 */
public final class AddressLiveDataInit extends Lambda<androidx.lifecycle.MutableLiveData<Address>> implements Function0<androidx.lifecycle.MutableLiveData<Address>> {

    public static final AddressLiveDataInit INSTANCE = new AddressLiveDataInit();

    public AddressLiveDataInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<Address> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
