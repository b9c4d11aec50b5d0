package com.lanviza.global.bean

import f9.b_2

/**
 * Unlike the other beans, every field here is non-nullable.
 */
data class DraftOrder(
    @b_2("draftOrderId") val draftOrderId: Long,
    @b_2("totalPrice") val totalPrice: Int,
    @b_2("currency") var currency: String
    )
