/*
 * Throws an exception from a suspend function only after the coroutine has really suspended,
 * resuming it on the default dispatcher.
 */
package app.retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> {
        // 先挂起，再在调度器上以该异常恢复协程
        Dispatchers.Default.dispatch(it.context, Runnable {
            it.intercepted().resumeWithException(exception)
        })
        // Returning this marker tells the runtime the coroutine is suspended, so the exception
        // appears only when the dispatched resume runs.
        COROUTINE_SUSPENDED
    }
}
