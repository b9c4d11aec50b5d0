/*
 * Gets auth tokens and renews them when a call reports an expired one. executeRequest runs a call
 * once. If the reply signals expiry, it fetches a new token through sendRequest, stores it on the
 * current user and runs the call again. Every request also carries device headers.
 */
package api.remote

import app.data.prefs.UserPrefs
import com.lanviza.global.App
import com.lanviza.global.bean.HttpResult
import com.lanviza.global.bean.NoGidError
import com.lanviza.global.bean.graphql.User
import device.DeviceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AuthDao : BaseDao(), RequestApi {
    private val service: AuthTokenApi by lazy {
        createService(AuthTokenApi::class.java)
    }

    override suspend fun sendRequest(shopifyUserId: String): Response<HttpResult<Any>> {
        val bs = android.util.Base64.decode(shopifyUserId, android.util.Base64.DEFAULT)
        return service.run {
            // This makes three attempts in all, with 1000 ms waits, because the cap holds the
            // doubled delay at 1000.
            retryIO(3, 1000) {
                getToken(String(bs, Charsets.UTF_8).substringAfterLast('/')).also {
                    if (it.body()?.isSuccess() != true) throw NoGidError(it.body()?.error)
                }
            }
        }
    }

    override suspend fun <T> executeRequest(
        request: (Continuation<Response<HttpResult<T>>>) -> Any?
    ): Response<HttpResult<T>> {
        // Wrapping the raw continuation call in a suspend lambda lets the same request be issued a
        // second time after a refresh.
        val block: suspend () -> Response<HttpResult<T>> = { suspendCoroutineUninterceptedOrReturn { request(it) } }
        val firstResponse = block()
        // A refresh happens on a successful reply with body code 30258, or on HTTP 401 whose error
        // body parses to code 30000. The error JSON is parsed only for 401 replies.
        if (firstResponse.run { isSuccessful && body()?.code == 30258 } ||
            firstResponse.code() == 401 &&
            Gson().fromJson<HttpResult<*>>(firstResponse.errorBody()?.string(), HttpResult::class.java)?.code == 30000) {
            sendRequest(App.instance.user?.id ?: "").also { response ->
                if (response.isSuccessful && response.body()?.isSuccess() == true) {
                    App.instance.user?.let { user ->
                        if (user.takeToken(response.body()?.data)) UserPrefs.INSTANCE.saveUser(user)
                    }
                    return block()
                }
            }
        }
        // This is reached when no refresh is needed or the refresh reply was not a success.
        // Exceptions thrown by sendRequest are not caught here.
        return firstResponse
    }

    override fun addHeaders(map: MutableMap<String, String>) {
        super.addHeaders(map)
        map["X-Device-OS-Type"] = "Android"
        map["X-Device-ID"] = DeviceUtils.getDeviceId()
    }

    override fun baseUrl(): String = "https://api.shop.example/psg/"
}

/** Copies the token service's answer, its token and gid, onto the user; false when it holds none. */
fun User.takeToken(data: Any?): Boolean {
    val json = data?.let { Gson().toJsonTree(it) } as? JsonObject ?: return false
    token = json.get("token").asString
    gid = json.get("gid").asString
    return true
}
