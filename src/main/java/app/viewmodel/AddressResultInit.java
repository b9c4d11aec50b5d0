package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.graphql.Address;

/**
 * Holder for BoolExtra-wrapped address results, read through getAddressResult and built once per
 * view model.
 */
public final class AddressResultInit extends Lambda implements Function0<androidx.lifecycle.z_2<BoolExtra<Address>>> {

    public static final AddressResultInit INSTANCE = new AddressResultInit();

    public AddressResultInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<BoolExtra<Address>> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
