/*
 * Signs a user in from the email and password LiveData fields. Blank input is rejected with a
 * toast before any request is made. Otherwise the login call runs inside launchScoped with the
 * loading flag raised. The outcome is posted to loginResultLiveData as a BoolExtra that carries
 * either the user or the first error.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.remote.AuthApiClient
import api.remote.BannerRepository
import api.remote.ShopDao
import api.remote.takeToken
import app.ui.RequestViewModel
import app.shop.requestGraphQL
import com.lanviza.global.bean.Banner
import com.lanviza.global.bean.BoolExtra
import com.lanviza.library.util.ToastHelper
import com.lanviza.global.bean.graphql.User
import com.lanviza.global.bean.graphql.firstError

class LoginViewModel : RequestViewModel() {
    /**
     * Each client is lazy, so it is built on first access; login uses authRepository and
     * userRepository.
     */
    val authRepository by lazy { ShopDao() }
    val userRepository by lazy { AuthApiClient() }
    val serviceClient by lazy { BannerRepository() }

    @JvmField
    var email = MutableLiveData<String>()
    @JvmField
    var password = MutableLiveData<String>()
    
    val tokenLiveData by lazy { MutableLiveData<List<Banner>>() }
    val loginResultLiveData by lazy { MutableLiveData<BoolExtra<User>>() }
    val registerLiveData by lazy { MutableLiveData<BoolExtra<User>>() }

    /**
     * A null or blank field shows a toast and returns before setLoading or any request, so the
     * loading flag is never raised for invalid input.
     */
    fun login() {
        val emailVal = email.value
        if (emailVal.isNullOrBlank()) {
            ToastHelper.showToast("Please enter an email address.", 0)
            return
        }
        val passwordVal = password.value
        if (passwordVal.isNullOrBlank()) {
            ToastHelper.showToast("Please enter your password.", 0)
            return
        }

        launchScoped {
            setLoading(true)
            val result = authRepository.login(emailVal, passwordVal)
            requestGraphQL(result) {
                // A user in the payload means success; if either the payload or its user is null,
                // false is posted with the first error from customerResult.
                val user = it?.user
                if (user != null) {
                    // Then the account token for this customer, as the session renewal (AuthDao)
                    // takes it, so the account and order calls carry it from the start.
                    user.takeToken(userRepository.sendRequest(user.id).body()?.data)
                    // Posted only after takeToken has run, so observers receive a user that
                    // already has its token applied.
                    loginResultLiveData.postValue(BoolExtra(true, user))
                } else {
                    loginResultLiveData.postValue(
                        BoolExtra(
                            false,
                            null,
                            it?.customerResult?.firstError()
                        )
                    )
                }
            }
            // Reached after requestGraphQL returns, on both the success and failure branches.
            setLoading(false)
        }
    }

}
