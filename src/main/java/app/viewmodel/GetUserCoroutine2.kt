package app.viewmodel

import ext.setLoading

/**
 * 获取用户
 */
internal suspend fun MeViewModel.getUserCoroutine2(userId: String) {
    // Loading is cleared only after requestHttp returns, not inside its callback.
    requestHttp(userRepository.getUser(userId)) {
        getUserLiveData().postValue(it)
    }
    this.setLoading(false)
}
