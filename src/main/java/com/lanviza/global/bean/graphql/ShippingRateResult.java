/*
 * Gson-mapped wrapper for a list of shipping rates read from the JSON key "shippingRates"; the
 * list may be null, since neither the constructor nor the setter checks it.
 */
package com.lanviza.global.bean.graphql;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ShippingRateResult {

    @SerializedName(value = "shippingRates")
    private List<ShippingRate> shippingRates;

    public ShippingRateResult(List<ShippingRate> shippingRates) {
        this.shippingRates = shippingRates;
    }

    public final List<ShippingRate> getShippingRates() {
        return shippingRates;
    }

    public final void setShippingRates(List<ShippingRate> shippingRates) {
        this.shippingRates = shippingRates;
    }

}
