/*
 * Builds the ShopDao behind AddressViewModel's shopDao field, passing null and 1 to its
 * constructor.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import api.remote.ShopDao;

public final class AddressRepoInit extends Lambda<ShopDao> implements Function0<ShopDao> {

    public static final AddressRepoInit INSTANCE = new AddressRepoInit();

    public AddressRepoInit() {
        super(0);
    }

    @Override
    public final ShopDao invoke() {
        return new ShopDao(null, 1);
    }
}
