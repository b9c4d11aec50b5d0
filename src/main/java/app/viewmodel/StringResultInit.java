package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.BoolExtra;

/**
 * Holder for BoolExtra-wrapped string results behind AddressViewModel.getStringResult, built on
 * first read.
 */
public final class StringResultInit extends Lambda implements Function0<androidx.lifecycle.z_2<BoolExtra<String>>> {

    public static final StringResultInit INSTANCE = new StringResultInit();

    public StringResultInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<BoolExtra<String>> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
