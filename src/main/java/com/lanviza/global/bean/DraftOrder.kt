/*
 * A Gson-mapped draft order holding its id, an integer total price and a currency string.
 */
package com.lanviza.global.bean

import com.google.gson.annotations.SerializedName

data class DraftOrder(
    @SerializedName("draftOrderId") val draftOrderId: Long,
    @SerializedName("totalPrice") val totalPrice: Int,
    @SerializedName("currency") var currency: String
    )
