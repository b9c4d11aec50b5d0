/*
 * Builds the ShopDao behind AccountViewModel's shopDao field, passing null and 1 to its
 * constructor.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import api.remote.ShopDao;

public final class AccountResultInit extends Lambda<ShopDao> implements Function0<ShopDao> {

    /**
     * Stateless shared instance given to LazyKt.lazy.
     */
    public static final AccountResultInit INSTANCE = new AccountResultInit();

    public AccountResultInit() {
        super(0);
    }

    @Override
    public final ShopDao invoke() {
        return new ShopDao(null, 1);
    }
}
