package com.lanviza.global.bean

import com.lanviza.library.bean.LogicException

/**
 * Kotlin forms of the Java helpers in HttpResultKt and PaymentResultKt, which Kotlin cannot call
 * as extensions.
 */
fun <T> HttpResult<T>?.isSuccess(): Boolean = HttpResultKt.isSuccess(this)

fun <T> HttpResult<T>?.isError(code: Int): Boolean = HttpResultKt.isError(this, code)

fun LogicException?.isError(code: Int): Boolean = HttpResultKt.isError(this, code)

fun PaymentResult?.hasAction(): Boolean = PaymentResultKt.hasAction(this)
