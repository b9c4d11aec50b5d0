/*
 * Describes, for Retrofit, the payment and storefront calls as Kotlin suspend functions seen from
 * Java: each takes a trailing Continuation and returns either the result or the
 * coroutine-suspended marker. The first five post RequestParams to absolute payment URLs and
 * return HttpResult wrappers. The rest all post a GraphqlRequest to one relative graphql.json
 * endpoint, differ by the @GraphqlQuery operation name and the body, and return a raw
 * GraphQLResult.
 */
package api.remote;

import com.paypal.checkout.order.OrderResponse;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.PaymentResult;
import com.lanviza.global.bean.graphql.GraphQLResult;

import app.network.graphql.GraphqlQuery;
import app.network.graphql.GraphqlRequest;
import kotlin.coroutines.Continuation;
import request.RequestParams;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentApi {

	@POST("https://api.store.example/payment/api/payment/v1/payments")
	Object createPayment(@Body RequestParams requestParams, Continuation<? super Response<HttpResult<PaymentResult>>> continuation);


	/**
	 * Method listing also posts rather than gets, so its arguments travel in the RequestParams
	 * body.
	 */
	@POST("https://api.store.example/payment/api/payment/v1/paymentMethods")
	Object getPaymentMethods(@Body RequestParams requestParams, Continuation<? super Response<HttpResult<PaymentResult>>> continuation);


	@POST("https://api.store.example/payment/api/payment/v1/payments/details")
	Object getPaymentDetails(@Body RequestParams requestParams, Continuation<? super Response<HttpResult<PaymentResult>>> continuation);


	/**
	 * PayPal order creation returns the same PaymentResult wrapper as the card calls; the
	 * authorize call below is the only one typed with the PayPal SDK's OrderResponse.
	 */
	@POST("https://api.store.example/payment/api/paypal/v1/order")
	Object createPaypalOrder(@Body RequestParams requestParams, Continuation<? super Response<HttpResult<PaymentResult>>> continuation);


	@POST("https://api.store.example/payment/api/paypal/v1/authorize")
	Object authorizePaypal(@Body RequestParams requestParams, Continuation<? super Response<HttpResult<OrderResponse>>> continuation);


	/**
	 * Relative path, resolved against the base URL of the Retrofit instance that builds this
	 * service; the response is a GraphQLResult, not an HttpResult wrapper, so error handling
	 * differs from the payment calls above.
	 */
	@POST("graphql.json")
	@GraphqlQuery("login")
	Object login(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("customer")
	Object getCustomer(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("customerRecover")
	Object recoverCustomer(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("cartCreate")
	Object createCart(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("cartAdd")
	Object addToCart(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("cartUpdate")
	Object updateCart(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("cartRemove")
	Object removeFromCart(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("cartQuery")
	Object queryCart(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	/**
	 * Listing, search and single-product lookups have no other parameters, so any paging or search
	 * terms must be carried in the GraphqlRequest body.
	 */
	@POST("graphql.json")
	@GraphqlQuery("productList")
	Object getProductList(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("productSearch")
	Object searchProducts(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("product")
	Object getProduct(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	/**
	 * Checkout create, shipping-line, address and discount calls are separate requests; nothing
	 * here ties them to one checkout, so each body must carry whatever identifies it.
	 */
	@POST("graphql.json")
	@GraphqlQuery("checkout")
	Object createCheckout(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("checkoutUpdateShippingLine")
	Object updateCheckoutShippingLine(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("checkoutAddress")
	Object updateCheckoutAddress(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("checkoutDiscount")
	Object applyCheckoutDiscount(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("checkoutDiscountRemove")
	Object removeCheckoutDiscount(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	/**
	 * addressDefault and addressUpdateDefault are distinct operation names, so the two
	 * default-address methods send different queries.
	 */
	@POST("graphql.json")
	@GraphqlQuery("addressList")
	Object getAddressList(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("addressCreate")
	Object createAddress(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("addressEdit")
	Object editAddress(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("addressDelete")
	Object deleteAddress(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("addressDefault")
	Object setDefaultAddress(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("addressUpdateDefault")
	Object updateDefaultAddress(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	/**
	 * One response type serves both list and single order, so callers read the right shape out of
	 * GraphQLResult themselves.
	 */
	@POST("graphql.json")
	@GraphqlQuery("orderList")
	Object getOrderList(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);


	@POST("graphql.json")
	@GraphqlQuery("order")
	Object getOrder(@Body GraphqlRequest graphqlRequest, Continuation<? super Response<GraphQLResult>> continuation);
}
