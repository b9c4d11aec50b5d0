/*
 * A shipping option parsed by Gson, where price accepts either the "price" or the "priceV2" key.
 * checked is a local selection flag kept outside data-class equality.
 */
package com.lanviza.global.bean.graphql

import com.google.gson.annotations.SerializedName

data class ShippingRate(@SerializedName("handle") var handle: String?,
                        @SerializedName(value = "price",alternate = ["priceV2"])
                        var price: Price?,
                        @SerializedName("title") var title: String?
) {
    var checked = false
}
