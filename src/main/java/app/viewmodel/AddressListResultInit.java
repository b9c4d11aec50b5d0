package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.BoolExtra;

/**
 * Holder for BoolExtra string results read through AddressListViewModel.getResult, built lazily.
 */
public final class AddressListResultInit extends Lambda<androidx.lifecycle.MutableLiveData<BoolExtra<String>>> implements Function0<androidx.lifecycle.MutableLiveData<BoolExtra<String>>> {

    public static final AddressListResultInit INSTANCE = new AddressListResultInit();

    public AddressListResultInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<BoolExtra<String>> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
