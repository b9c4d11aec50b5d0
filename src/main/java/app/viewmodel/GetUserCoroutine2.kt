/*
 * Fetches one user's profile over HTTP, posts it to userLiveData and then clears loading; loadUser
 * runs this through launchScoped.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import api.remote.getUser

/**
 * 获取用户
 */
internal suspend fun ProfileViewModel.getUserCoroutine2(userId: String) {
    requestHttp(ProfileViewModel.getApiClient(this).getUser(userId)) {
        getUserLiveData().postValue(it)
    }
    this.setLoading(false)
}

/**
 * UserActivity.loadUserData: loads the profile shown into userLiveData.
 */
fun ProfileViewModel.loadUser(userId: String) = launchScoped { getUserCoroutine2(userId) }
