package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.BoolExtra;

/**
 * Holder for BoolExtra string results read through AddressListViewModel.getResult, built lazily.
 */
public final class AddressListResultInit extends Lambda implements Function0<androidx.lifecycle.z_2<BoolExtra<String>>> {

    public static final AddressListResultInit INSTANCE = new AddressListResultInit();

    public AddressListResultInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<BoolExtra<String>> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
