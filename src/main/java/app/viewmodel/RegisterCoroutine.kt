/*
 * Calls loginByEmail with the email and password between setLoading(true) and setLoading(false),
 * then posts a successful BoolExtra carrying the user, with the email filled in, to
 * registerLiveData.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import com.lanviza.global.bean.BoolExtra

/**
 * 用户注册
 */
internal suspend fun LoginViewModel.register(
    email: String,
    password: String,
) {
    setLoading(true)
    val apiService = userRepository
    val response = apiService.loginByEmail(
        email, password
    )

    requestHttp(response) { user ->
        user?.email = email
        this.registerLiveData.postValue(BoolExtra(true, user))
    }
    setLoading(false)
}
