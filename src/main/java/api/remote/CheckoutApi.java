/*
 * Declares one suspending payment call and, in a nested helper, default filling for a
 * collection-page request that is then run on a ShopDao.
 */
package api.remote;

import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.PaymentResult;
import com.lanviza.global.bean.graphql.Checkout;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface CheckoutApi {
    Object pay(Checkout checkout, Long id, Continuation<? super Response<HttpResult<PaymentResult>>> continuation);

    public static final class CheckoutApiDefaults {
        // Fills in the default cursor (null) and page size (20) when the matching mask bits are set
        public static Object getCollectionPage(CheckoutApi checkoutApi, String collection, String cursor, int pageSize, Continuation continuation, int defaultsMask, Object marker) {
			if ((defaultsMask & 2) != 0) {
				cursor = null;
			}
			if ((defaultsMask & 4) != 0) {
				pageSize = 20;
			}
            // Mask 6 (bits 2 and 4) gives getCollectionPage(collection, null, 20, …); mask 0 keeps
            // the caller's values. The cast throws ClassCastException unless checkoutApi is a
            // ShopDao.
            return ((ShopDao) checkoutApi).getCollectionPage(collection, cursor, pageSize, continuation);
        }
    }
}
