/*
 * Builds the empty BoolExtra<String> holder behind AddressViewModel's stringResult field, read
 * through getStringResult and getStringResultLiveData.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.BoolExtra;
import androidx.lifecycle.MutableLiveData;

public final class StringResultInit extends Lambda<MutableLiveData<BoolExtra<String>>> implements Function0<MutableLiveData<BoolExtra<String>>> {

    public static final StringResultInit INSTANCE = new StringResultInit();

    public StringResultInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<BoolExtra<String>> invoke() {
        return new MutableLiveData<>();
    }
}
