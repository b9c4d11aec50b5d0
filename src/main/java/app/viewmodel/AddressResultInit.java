/*
 * Builds the empty BoolExtra<Address> holder behind AddressViewModel's addressResult field. It is
 * kept apart from the BoolExtra<String> holder, so the two results are observed separately.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.graphql.Address;
import androidx.lifecycle.MutableLiveData;

public final class AddressResultInit extends Lambda<MutableLiveData<BoolExtra<Address>>> implements Function0<MutableLiveData<BoolExtra<Address>>> {

    public static final AddressResultInit INSTANCE = new AddressResultInit();

    public AddressResultInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<BoolExtra<Address>> invoke() {
        return new MutableLiveData<>();
    }
}
