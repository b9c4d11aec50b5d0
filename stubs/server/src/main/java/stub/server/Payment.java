// Stand-in for the app's backends (for tests and local runs): the payment backend under /payment/.
// A plain billing stand-in: it makes draft orders from storefront checkouts and lists the payment
// methods, but never takes money. Every payment answers unpaid unless a test has called
// StubServer.setOrderPaid for that order.
package stub.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.Http.Fail;
import stub.server.Http.Reply;
import stub.server.Http.Req;

final class Payment {
    private final Store store;
    private final Shop shop;

    Payment(Store store, Shop shop) {
        this.store = store;
        this.shop = shop;
    }

    Reply handle(Req r) {
        if (!r.method.equals("POST")) throw Http.noEndpoint(r.method + " /payment/" + r.path);
        JsonObject body = r.obj();
        switch (r.path) {
            case "api/payment/v1/paymentMethods": {
                Store.DraftOrder d = draft(body);
                Map<String, Object> data = result(d);
                data.put("paymentMethods", Map.of("paymentMethods", Http.toJava(store.paymentMethods)));
                return Http.ok(data);
            }
            case "api/payment/v1/payments":
            case "api/payment/v1/payments/details":
                return settle(existingDraft(body), null);
            case "api/paypal/v1/order": {
                Store.DraftOrder d = draft(body);
                Store.PaypalOrder pp = null;
                for (Store.PaypalOrder x : store.paypalOrders.values()) if (x.draftOrderId == d.id) pp = x;
                if (pp == null) {
                    pp = new Store.PaypalOrder();
                    pp.id = store.token("PP").substring(0, 19).toUpperCase();
                    pp.draftOrderId = d.id;
                    store.paypalOrders.put(pp.id, pp);
                }
                Map<String, Object> data = result(d);
                data.put("payPalResponse", paypal(pp, d));
                return Http.ok(data);
            }
            case "api/paypal/v1/authorize": {
                Store.PaypalOrder pp = store.paypalOrders.get(Http.str(body, "id"));
                if (pp == null) throw Http.notFound("No PayPal order " + Http.str(body, "id"));
                Store.DraftOrder d = store.draftOrders.get(pp.draftOrderId);
                String draftId = Http.str(body, "draftOrderId");
                if (draftId != null && !draftId.equals(String.valueOf(d.id))) throw Http.badRequest("The PayPal order belongs to another draft order");
                return settle(d, pp);
            }
            default:
                throw Http.noEndpoint("POST /payment/" + r.path);
        }
    }

    /** The draft order for the body's checkout: the one named by draftOrderId if it is for that checkout, else a new one. */
    private Store.DraftOrder draft(JsonObject body) {
        String checkoutId = Http.str(body, "checkoutId");
        Store.Checkout c = store.checkouts.get(Store.parseGid("Checkout", checkoutId));
        if (c == null) throw Http.notFound("No checkout " + checkoutId);
        if (c.orderId != null) throw new Fail(200, "PaymentError", "This checkout is already paid");
        if (c.shippingAddress == null) throw Http.badRequest("The checkout has no shipping address");
        // The app sends the shipping rate ticked on its checkout screen; it becomes the checkout's shipping line.
        String handle = Http.str(body, "shippingRateHandle");
        if (handle != null && !shop.chooseShippingRate(c, handle)) throw Http.badRequest("Shipping rate is not available: " + handle);
        String draftId = Http.str(body, "draftOrderId");
        Store.DraftOrder d = draftId == null ? null : store.draftOrders.get(parseLong(draftId));
        if (d == null || d.checkoutId != c.id || d.paid) {
            d = new Store.DraftOrder();
            d.id = store.nextId();
            d.checkoutId = c.id;
            store.draftOrders.put(d.id, d);
        }
        // The amount follows the checkout as it is now.
        d.totalPrice = shop.totals(c).total.movePointRight(2).intValueExact();
        d.currency = store.currency;
        return d;
    }

    private Store.DraftOrder existingDraft(JsonObject body) {
        String draftId = Http.str(body, "draftOrderId");
        Store.DraftOrder d = draftId == null ? null : store.draftOrders.get(parseLong(draftId));
        if (d == null) throw Http.notFound("No draft order " + draftId);
        return d;
    }

    private static long parseLong(String s) {
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw Http.badRequest("Not an id: " + s);
        }
    }

    private Map<String, Object> result(Store.DraftOrder d) {
        Map<String, Object> draft = new LinkedHashMap<>();
        draft.put("draftOrderId", d.id);
        draft.put("totalPrice", d.totalPrice);
        draft.put("currency", d.currency);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderID", d.id);
        m.put("DraftOrder", draft);
        return m;
    }

    private Map<String, Object> paypal(Store.PaypalOrder pp, Store.DraftOrder d) {
        Map<String, Object> amount = new LinkedHashMap<>();
        amount.put("currency_code", d.currency);
        amount.put("value", BigDecimal.valueOf(d.totalPrice, 2).toPlainString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", pp.id);
        m.put("intent", "AUTHORIZE");
        m.put("status", pp.paid ? "COMPLETED" : "CREATED");
        m.put("purchase_units", List.of(Map.of("reference_id", String.valueOf(d.id), "amount", amount)));
        return m;
    }

    /** Paid: the storefront order is made and the reply succeeds. Unpaid: a refused-payment error. */
    private Reply settle(Store.DraftOrder d, Store.PaypalOrder pp) {
        boolean paid = d.paid || (pp != null && pp.paid);
        Map<String, Object> data = result(d);
        Map<String, Object> amount = new LinkedHashMap<>();
        amount.put("value", d.totalPrice);
        amount.put("currency", d.currency);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("amount", amount);
        response.put("resultCode", paid ? "Authorised" : "Refused");
        data.put("paymentResponse", response);
        if (pp != null) {
            // authorize answers the PayPal order itself (the app parses it as the SDK's OrderResponse).
            data = paypal(pp, d);
        }
        if (!paid) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", "PaymentRefusedError");
            m.put("msg", "The order is not paid");
            m.put("data", data);
            return Http.Reply.json(200, m);
        }
        Store.Checkout c = store.checkouts.get(d.checkoutId);
        if (c != null) d.orderId = shop.completeCheckout(c).id;
        if (pp == null) data.put("storefrontOrderId", d.orderId == null ? null : Store.gid("Order", d.orderId));
        return Http.ok(data);
    }

    /** Test hook behind StubServer.setOrderPaid: a PayPal order id or a draft order id. */
    boolean setPaid(String orderId) {
        Store.PaypalOrder pp = store.paypalOrders.get(orderId);
        if (pp != null) {
            pp.paid = true;
            store.draftOrders.get(pp.draftOrderId).paid = true;
            return true;
        }
        try {
            Store.DraftOrder d = store.draftOrders.get(Long.parseLong(orderId));
            if (d != null) {
                d.paid = true;
                return true;
            }
        } catch (NumberFormatException ignored) {
            // not a draft order id
        }
        return false;
    }
}
