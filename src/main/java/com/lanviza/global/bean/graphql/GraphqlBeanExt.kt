package com.lanviza.global.bean.graphql

/**
 * Kotlin forms of the Java helpers in OptResultKt, ShopifyErrorKt, PriceKt and
 * DiscountApplicationKt, which Kotlin cannot call as extensions.
 */
val OptResult?.isOk: Boolean
    @JvmName("isOkValue") get() = OptResultKt.isOk(this)

fun OptResult?.isOk(): Boolean = OptResultKt.isOk(this)

fun OptResult?.firstError(): String? = OptResultKt.firstError(this)

fun ShopifyError?.isError(code: Int): Boolean = ShopifyErrorKt.isError(this, code)

fun Price?.isPositive(): Boolean = PriceKt.isPositive(this)

operator fun Price?.plus(other: Price?): Price? = PriceKt.plus(this, other)

fun Price?.sub(other: Price?): Price? = PriceKt.sub(this, other)

val DiscountApplication?.isShippingLine: Boolean
    @JvmName("isShippingLineValue") get() = DiscountApplicationKt.isShippingLine(this)

fun DiscountApplication?.isShippingLine(): Boolean = DiscountApplicationKt.isShippingLine(this)
