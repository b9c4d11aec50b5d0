package app.viewmodel

import androidx.lifecycle.z_2
import api.remote.AuthApiClient
import api.remote.BannerRepository
import api.remote.ShopDao
import app.ui.RequestViewModel
import app.util.setLoading
import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.graphql.ToastHelper
import com.lanviza.global.bean.graphql.User
import com.lanviza.global.bean.graphql.firstError

class LoginViewModel : RequestViewModel() {
    val authRepository by lazy { ShopDao() }
    val userRepository by lazy { AuthApiClient() }
    val serviceClient by lazy { BannerRepository() }

    var email = z_2<String>()
    var password = z_2<String>()
    
    val tokenLiveData by lazy { z_2<String>() }
    val loginResultLiveData by lazy { z_2<BoolExtra<User>>() }
    val messageLiveData by lazy { z_2<String>() }

    /**
     * A null or blank email or password shows a toast and returns before any request or loading
     * state.
     */
    fun login() {
        val emailVal = email.d()
        if (emailVal.isNullOrBlank()) {
            ToastHelper.showToast("Please enter an email address.", 0)
            return
        }
        val passwordVal = password.d()
        if (passwordVal.isNullOrBlank()) {
            ToastHelper.showToast("Please enter your password.", 0)
            return
        }

        launchScoped {
            setLoading(true)
            // Values are sent untrimmed. isNullOrBlank rejects only null, empty or all-whitespace
            // input.
            val result = authRepository.login(emailVal, passwordVal)
            requestGraphQL(result) {
                val user = it?.user
                // A response without a user is reported as a failure, carrying customerResult's
                // first error, which may be null.
                if (user != null) {
                    loginResultLiveData.j(BoolExtra(true, user))
                } else {
                    loginResultLiveData.j(
                        BoolExtra(
                            false,
                            null,
                            it?.customerResult?.firstError()
                        )
                    )
                }
            }
            setLoading(false)
        }
    }

}
