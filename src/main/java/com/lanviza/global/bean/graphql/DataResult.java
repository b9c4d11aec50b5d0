/*
 * Holds the data part of a GraphQL reply, with one nullable field for each query or mutation
 * result the app reads. Gson fills only the fields whose keys appear, so a reply to one query
 * leaves the rest null. Several mutation names map to one shared OptResult field, so callers read
 * the same getter whichever mutation in that group was sent.
 */
package com.lanviza.global.bean.graphql;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DataResult {

    /**
     * Read from "banner_id", and broadcastId likewise comes from "broadcast_id".
     */
    @SerializedName("banner_id")
    private String bannerId;
    @SerializedName("broadcast_id")
    private String broadcastId;
    /**
     * Filled by a cart query, unlike cartResult, which holds a cart mutation payload.
     */
    @SerializedName("cart")
    private Cart cart;
    /**
     * cartCreate, cartLinesAdd, cartLinesUpdate and cartLinesRemove all land here, so for example
     * a cartLinesRemove reply fills cartResult.
     */
    @SerializedName(alternate = {"cartLinesAdd", "cartLinesUpdate", "cartLinesRemove"}, value = "cartCreate")
    private OptResult cartResult;
    /**
     * Any of the five checkout mutation keys fills this one field with its payload.
     */
    @SerializedName(alternate = {"checkoutShippingAddressUpdateV2", "checkoutShippingLineUpdate", "checkoutDiscountCodeApplyV2",
            "checkoutDiscountCodeRemove"}, value = "checkoutCreate")
    private OptResult checkoutResult;
    @SerializedName("collection")
    private Collection collection;
    /**
     * Covers the seven customer mutations, from account and access-token creation to address
     * changes and recovery.
     */
    @SerializedName(alternate = {"customerAccessTokenCreate", "customerAddressCreate", "customerAddressUpdate",
            "customerAddressDelete", "customerDefaultAddressUpdate", "customerRecover"}, value = "customerCreate")
    private OptResult customerResult;
    /**
     * Holds the list of collections under the "ip_designer" key, and navList below holds the one
     * under "shop_nav".
     */
    @SerializedName("ip_designer")
    private List<Collection> ipAndDesignerList;
    @SerializedName("shop_nav")
    private List<Collection> navList;
    @SerializedName("order")
    private Order order;
    @SerializedName("product")
    private Product product;
    /**
     * Holds a page of products, unlike product, which holds a single item.
     */
    @SerializedName("products")
    private PageResult<Product> products;
    /**
     * Read from the "middle_collection" key, and topCollection below comes from "top_collection".
     */
    @SerializedName("middle_collection")
    private Collection recommendCollection;
    @SerializedName("top_collection")
    private Collection topCollection;
    /**
     * The "customer" key maps to User here.
     */
    @SerializedName("customer")
    private User user;

    public final String getBannerId() {
        return this.bannerId;
    }

    public final String getBroadcastId() {
        return this.broadcastId;
    }

    public final Cart getCart() {
        return this.cart;
    }

    public final OptResult getCartResult() {
        return this.cartResult;
    }

    public final OptResult getCheckoutResult() {
        return this.checkoutResult;
    }

    public final Collection getCollection() {
        return this.collection;
    }

    public final OptResult getCustomerResult() {
        return this.customerResult;
    }

    public final List<Collection> getIpAndDesignerList() {
        return this.ipAndDesignerList;
    }

    public final List<Collection> getNavList() {
        return this.navList;
    }

    public final Order getOrder() {
        return this.order;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final PageResult<Product> getProducts() {
        return this.products;
    }

    public final Collection getRecommendCollection() {
        return this.recommendCollection;
    }

    public final Collection getTopCollection() {
        return this.topCollection;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public final void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public final void setCart(Cart cart) {
        this.cart = cart;
    }

    public final void setCartResult(OptResult cartResult) {
        this.cartResult = cartResult;
    }

    public final void setCheckoutResult(OptResult checkoutResult) {
        this.checkoutResult = checkoutResult;
    }

    public final void setCollection(Collection collection) {
        this.collection = collection;
    }

    public final void setCustomerResult(OptResult customerResult) {
        this.customerResult = customerResult;
    }

    public final void setIpAndDesignerList(List<Collection> ipAndDesignerList) {
        this.ipAndDesignerList = ipAndDesignerList;
    }

    public final void setNavList(List<Collection> navList) {
        this.navList = navList;
    }

    public final void setOrder(Order order) {
        this.order = order;
    }

    public final void setProduct(Product product) {
        this.product = product;
    }

    public final void setProducts(PageResult<Product> products) {
        this.products = products;
    }

    public final void setRecommendCollection(Collection recommendCollection) {
        this.recommendCollection = recommendCollection;
    }

    public final void setTopCollection(Collection topCollection) {
        this.topCollection = topCollection;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
