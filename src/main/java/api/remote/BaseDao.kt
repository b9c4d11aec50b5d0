/*
 * Base for remote data sources: it sets the app version header and offers retryIO, which reruns a
 * suspend block after IOExceptions.
 */
package api.remote

import kotlinx.coroutines.delay
import net.renladex.RetrofitClient
import java.io.IOException

abstract class BaseDao: RetrofitClient() {

    override fun addHeaders(map: MutableMap<String, String>) {
        map["app_version"] = "1.0.3"
    }

    suspend fun <T> retryIO(
        maxRetries: Int = Int.MAX_VALUE,
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Double = 2.0,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        // With the defaults the waits run 100, 200, 400, 800, then 1000 ms. If maxRetries is 1 or
        // less, the loop is skipped.
        repeat(maxRetries - 1) {
            try {
                return block()
            } catch (e: IOException) {
                // 出错后等待一段时间再重试
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // The final attempt is unguarded, so its exception reaches the caller.
        return block()
    }

}
