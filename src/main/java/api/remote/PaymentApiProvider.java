/*
 * Supplies a PaymentApi for a lazy holder: each invoke asks the given ShopDao for a PaymentApi
 * service via getService.
 */
package api.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentApiProvider extends Lambda implements Function0 {
	public final ShopDao services;

	public PaymentApiProvider(ShopDao services) {
		super(0);
		this.services = services;
	}
	
	@Override
	public Object invoke(){
		return services.getService(PaymentApi.class);
	}
}
