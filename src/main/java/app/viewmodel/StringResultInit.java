package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.BoolExtra;

/**
 * Holder for BoolExtra-wrapped string results behind AddressViewModel.getStringResult, built on
 * first read.
 */
public final class StringResultInit extends Lambda<androidx.lifecycle.MutableLiveData<BoolExtra<String>>> implements Function0<androidx.lifecycle.MutableLiveData<BoolExtra<String>>> {

    public static final StringResultInit INSTANCE = new StringResultInit();

    public StringResultInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<BoolExtra<String>> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
