package app.viewmodel

/**
 * 获取用户属性
 */
internal suspend fun MeViewModel.userAttributeStatus() {
    setLoading(true)
    val response = followRepository.userApi.fetchUserAttributeStatus(
        mapOf("alias" to "user_accept_push")
    )
    // A null flag leaves flagLiveData unchanged and posts nothing.
    requestHttp(response) { flag ->
        flag?.let { this.flagLiveData.postValue(it) }
    }

    setLoading(false)
}
