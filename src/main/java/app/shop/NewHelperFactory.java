/*
 * Shared no-argument factory that builds a new ShopDao on each invoke. CollectionHolderViewModel
 * passes it to LazyKt.lazy, so one dao is made per view model on first use.
 */
package app.shop;

import api.remote.ShopDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewHelperFactory extends Lambda implements Function0 {
	public static final NewHelperFactory INSTANCE = new NewHelperFactory();
	
	public NewHelperFactory() {
	  super(0);
	}
	
	@Override
	public Object invoke() {
    	return new ShopDao(null, 1);
    }
}
