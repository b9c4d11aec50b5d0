package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.graphql.Address;

/**
 * Holder for the address read through getAddress, created on first access.
 */
public final class AddressLiveDataInit extends Lambda implements Function0<androidx.lifecycle.z_2<Address>> {

    public static final AddressLiveDataInit INSTANCE = new AddressLiveDataInit();

    public AddressLiveDataInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<Address> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
