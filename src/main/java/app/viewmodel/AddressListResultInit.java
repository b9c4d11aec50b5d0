/*
 * Builds the empty BoolExtra<String> holder behind AddressListViewModel's result field, which both
 * the string-result getter and the delete getter return.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.BoolExtra;
import androidx.lifecycle.MutableLiveData;

public final class AddressListResultInit extends Lambda<MutableLiveData<BoolExtra<String>>> implements Function0<MutableLiveData<BoolExtra<String>>> {

    /**
     * Stateless shared instance; each invoke still makes a new holder.
     */
    public static final AddressListResultInit INSTANCE = new AddressListResultInit();

    public AddressListResultInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<BoolExtra<String>> invoke() {
        return new MutableLiveData<>();
    }
}
