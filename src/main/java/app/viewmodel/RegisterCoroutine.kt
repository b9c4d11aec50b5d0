package app.viewmodel

import com.lanviza.global.bean.BoolExtra

/**
 * 用户注册
 */
internal suspend fun LoginViewModel.register(
    email: String,
    password: String,
) {
    setLoading(true)
    val apiService = userRepository.value
    val response = apiService.loginByEmail(
        email, password
    )

    // The entered email is copied onto the user; a null user is still posted as BoolExtra(true,
    // null).
    requestHttp(response) { user ->
        user?.email = email
        this.messageLiveData.postValue(BoolExtra(true, user))
    }
    setLoading(false)
}
