/*
 * Holds the payload of a mutation, which is whichever of checkout, cart, customer, access token or
 * address it returned, plus its user errors. Gson fills only the keys that are present, so callers
 * check the field that matches the mutation they sent.
 */
package com.lanviza.global.bean.graphql;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OptResult {

    /**
     * With no SerializedName, Gson reads this from the key "checkout".
     */
    private Checkout checkout;

    @SerializedName("cart")
    private Cart cart;

    @SerializedName("customer")
    private User user;

    /**
     * Errors under any of the listed names end up in this one list, and absent keys leave it null
     * rather than empty.
     */
    @SerializedName(value = "userErrors", alternate = {"checkoutUserErrors", "cartLinesAdd", "customerUserErrors"})
    private List<ShopifyError> errors;

    @SerializedName(value = "customerAccessToken")
    private ShopifyToken customerAccessToken;

    @SerializedName(value = "customerAddress")
    private Address address;

    public OptResult()
    {
    }

    public final Address getAddress() {
        return this.address;
    }

    public final Cart getCart() {
        return this.cart;
    }

    public final Checkout getCheckout() {
        return this.checkout;
    }

    public final ShopifyToken getCustomerAccessToken() {
        return this.customerAccessToken;
    }

    public final List<ShopifyError> getErrors() {
        return this.errors;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setAddress(Address address) {
        this.address = address;
    }

    public final void setCart(Cart cart) {
        this.cart = cart;
    }

    public final void setCheckout(Checkout checkout) {
        this.checkout = checkout;
    }

    public final void setCustomerAccessToken(ShopifyToken customerAccessToken) {
        this.customerAccessToken = customerAccessToken;
    }

    public final void setErrors(List<ShopifyError> errors) {
        this.errors = errors;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
