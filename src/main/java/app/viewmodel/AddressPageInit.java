package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.PageResult;

/**
 * Holder for paged address results behind getAddressPage, created once per view model.
 */
public final class AddressPageInit extends Lambda implements Function0<androidx.lifecycle.z_2<PageResult<Address>>> {

    public static final AddressPageInit INSTANCE = new AddressPageInit();

    public AddressPageInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<PageResult<Address>> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
