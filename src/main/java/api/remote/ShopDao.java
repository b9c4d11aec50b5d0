/*
 * Turns each storefront action into one call on the lazily built PaymentApi: the public method
 * packs its arguments into the variables of a GraphqlRequest through request() and map(), and
 * passes it along with the caller's continuation, returning whatever that suspend call returns.
 * Several methods read shared app state instead of taking it as an argument: the saved cart from
 * CartPrefs and the signed-in user from App. Every request carries a bearer header built from the
 * current user's token. createCheckout and applyDiscount hand off to continuation objects that
 * hold this dao. pay sends the body built by createPaymentParams.
 */
package api.remote;

import com.lanviza.global.App;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.PaymentResult;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.bean.graphql.GraphQLResult;
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.bean.graphql.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.prefs.CartPrefs;
import app.network.graphql.GraphqlRequest;
import app.ui2.ConverterFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import request.RequestParams;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Storefront repository: the cart, product, collection, checkout, address and order calls go to
 * the storefront's graphql.json (relative to baseUrl), the payment calls to the absolute payment
 * URLs of PaymentApi. Every call makes one request and returns the raw response.
 */
public final class ShopDao extends BaseDao implements CheckoutApi {

    public final RequestApi authRepository;
    /** PaymentApi, built on first use. */
    private final Lazy clientLazy = LazyKt.lazy(new PaymentApiProvider(this));

    /** Bit 0 of defaults replaces authApi with a new AuthDao, as in UserRepository. */
    public ShopDao(RequestApi authApi, int defaults) {
        // For example, defaults 1 gives 1 & 1 = 1, so authApi is replaced; defaults 2 gives 2 & 1
        // = 0, so the passed authApi is kept even when it is null.
        if ((defaults & 1) != 0) {
            authApi = new AuthDao();
        }
        authRepository = authApi;
    }

    public ShopDao() {
        // Passes a null api with bit 0 set, so authRepository is a new AuthDao.
        this(null, 1);
    }

    @Override
    public Retrofit.Builder configureBuilder(Retrofit.Builder builder) {
        // GraphqlQuery methods get the GraphQL body converter, the others Gson.
        builder.converterFactories().clear();
        // The list is cleared first because Retrofit uses the first factory that returns a
        // converter, so any factory already in it would come before this one.
        builder.converterFactories().add(new ConverterFactory());
        return builder;
    }

    @Override
    public void addHeaders(Map<String, String> headers) {
        // The base headers are added first; an Authorization key put by the base is then
        // overwritten by the put below.
        super.addHeaders(headers);
        User user = App.getInstance().getUser();
        String token = user == null ? null : user.getToken();
        // With no user, or a null or empty token, the request is sent with no Authorization
        // header.
        if (token != null && !token.isEmpty()) {
            headers.put("Authorization", "Bearer " + token);
        }
    }

    /** Storefront GraphQL base; PaymentApi's graphql.json calls resolve against it. */
    @Override
    public String baseUrl() {
        return "https://www.shop.example/api/";
    }

    public <T> T getService(Class<T> cls) {
        return createService(cls);
    }

    public PaymentApi getClient() {
        // The lazy value is created on the first call, and every later call returns that same
        // instance.
        return (PaymentApi) clientLazy.getValue();
    }

    private static GraphqlRequest request(Object... keyValues) {
        GraphqlRequest request = new GraphqlRequest();
        // Reads the arguments as key/value pairs; a trailing key with no value is dropped. For
        // example, ("a", 1, "b") yields only a=1. A key that is not a String throws
        // ClassCastException.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            request.body.variables.put((String) keyValues[i], keyValues[i + 1]);
        }
        return request;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Builds nested input objects, such as lines or buyerIdentity, with the same pairing rule
        // as request.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static String customerToken() {
        User user = App.getInstance().getUser();
        // The user's storefront customer token; it is null when no one is signed in.
        return user == null ? null : user.getShopifyToken();
    }

    /** The cart saved for the current user, or null. */
    private static String cartId() {
        Cart cart = CartPrefs.INSTANCE.getCart();
        return cart == null ? null : cart.getId();
    }

    public Object login(String email, String password, Continuation<? super Response<GraphQLResult>> continuation) {
        return getClient().login(request("input", map("email", email, "password", password)), continuation);
    }

    public Object getCart(Continuation<? super Response<GraphQLResult>> continuation) {
        // With no saved cart, the request carries a null cartId.
        return getClient().queryCart(request("cartId", cartId()), continuation);
    }

    /** Adds to the saved cart; with no saved cart a new cart is created with these lines. */
    public Object addToCart(List<ProductVariant> variants, Continuation<? super Response<GraphQLResult>> continuation) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (ProductVariant variant : variants) {
            // One line per variant: its id as merchandiseId and the quantity the user picked.
            lines.add(map("merchandiseId", variant.getId(), "quantity", variant.getUserQuantity()));
        }
        String cartId = cartId();
        if (cartId == null) {
            // The id of the new cart is not saved here.
            return getClient().createCart(request("input", map("lines", lines,
                    "buyerIdentity", map("customerAccessToken", customerToken()))), continuation);
        }
        return getClient().addToCart(request("cartId", cartId, "lines", lines), continuation);
    }

    public Object updateCart(List<Cart.LineItem> lineItems, Continuation<? super Response<GraphQLResult>> continuation) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Cart.LineItem item : lineItems) {
            // Lines are identified by their cart line id, not by merchandise id as in addToCart.
            lines.add(map("id", item.getId(), "quantity", item.getQuantity()));
        }
        return getClient().updateCart(request("cartId", cartId(), "lines", lines), continuation);
    }

    public Object removeFromCart(List<Cart.LineItem> lineItems, Continuation<? super Response<GraphQLResult>> continuation) {
        List<String> lineIds = new ArrayList<>();
        for (Cart.LineItem item : lineItems) {
            // Only the line ids are sent; quantities are ignored.
            lineIds.add(item.getId());
        }
        return getClient().removeFromCart(request("cartId", cartId(), "lineIds", lineIds), continuation);
    }

    public Object getProduct(String id, Continuation<? super Response<GraphQLResult>> continuation) {
        return getClient().getProduct(request("id", id), continuation);
    }

    public Object searchProducts(String query, String cursor, int first, Continuation<? super Response<GraphQLResult>> continuation) {
        return getClient().searchProducts(request("query", query, "after", cursor, "first", first), continuation);
    }

    public Object getCollectionPage(String id, String cursor, int first, Continuation<? super Response<GraphQLResult>> continuation) {
        return getClient().getProductList(request("id", id, "after", cursor, "first", first), continuation);
    }

    public Object getDefaultAddress(String customerAccessToken, Continuation<? super Response<GraphQLResult>> continuation) {
        // The token comes from the caller, whereas deleteAddress reads it from the current user.
        return getClient().getCustomer(request("customerAccessToken", customerAccessToken), continuation);
    }

    public Object deleteAddress(String id, Continuation<? super Response<GraphQLResult>> continuation) {
        return getClient().deleteAddress(request("customerAccessToken", customerToken(), "id", id), continuation);
    }

    public Object createCheckout(User user, List<Map<String, Object>> lineItems, Continuation<? super Response<GraphQLResult>> continuation) {
        // The continuation object holds this dao, the user and the lines, and runs with the
        // caller's continuation.
        return new CheckoutContinuation(this, user, lineItems).invoke(continuation);
    }

    public Object updateShippingAddress(String checkoutId, Address address, Continuation<? super Response<GraphQLResult>> continuation) {
        // A null address throws NullPointerException in toMap before any request is made.
        return getClient().updateCheckoutAddress(request("checkoutId", checkoutId, "shippingAddress", address.toMap()), continuation);
    }

    public Object applyDiscount(String checkoutId, String discountCode, Continuation<? super Response<GraphQLResult>> continuation) {
        // Works the same way as createCheckout, with the checkout id and the code.
        return new ApplyDiscountContinuation(this, checkoutId, discountCode).invoke(continuation);
    }

    public Object getOrderList(String customerAccessToken, String cursor, int first, Continuation<? super Response<GraphQLResult>> continuation) {
        return getClient().getOrderList(request("customerAccessToken", customerAccessToken, "after", cursor, "first", first), continuation);
    }

    public Object getOrder(String orderId, Continuation<? super Response<GraphQLResult>> continuation) {
        return getClient().getOrder(request("orderId", orderId), continuation);
    }

    /** Body of the payment backend calls: the checkout, the draft order kept from an earlier try. */
    public RequestParams createPaymentParams(Checkout checkout, Long draftOrderId) {
        RequestParams params = new RequestParams();
        params.put("checkoutId", checkout.getId());
        // A null draftOrderId is put as is when there is no earlier try.
        params.put("draftOrderId", draftOrderId);
        // What the checkout screen set on the checkout before paying: the ticked shipping rate,
        // the billing address (null: same as shipping) and the applied coupon code.
        params.put("shippingRateHandle", checkout.getShippingLine() == null ? null : checkout.getShippingLine().getHandle());
        params.put("billingAddress", checkout.getBillingAddress());
        params.put("discountCode", checkout.getDiscountCode());
        // A fixed value for every call from this client.
        params.put("channel", "Android");
        return params;
    }

    /** Creates the PayPal order for the checkout. */
    @Override
    public Object pay(Checkout checkout, Long id, Continuation<? super Response<HttpResult<PaymentResult>>> continuation) {
        // id is passed on as the draftOrderId of the payment body.
        return getClient().createPaypalOrder(createPaymentParams(checkout, id), continuation);
    }
}
