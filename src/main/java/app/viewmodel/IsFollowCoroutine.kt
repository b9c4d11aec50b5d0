package app.viewmodel

import app.planet.viewmodel.requestHttp
import com.lanviza.global.bean.user.FollowBean

/**
 * 是否关注用户
 */
internal suspend fun ProfileViewModel.isFollowCoroutine(hisID: String) {
    val tmp = ProfileViewModel.getFollowRepository(this).userApi.isFollow(mapOf("followedGID" to hisID))
    requestHttp(tmp) {
        // A null response posts nothing, so observers keep their previous follow state.
        if (it != null) {
            this.getFollowLiveData().postValue(FollowBean(it, 0, hisID, true))
        }
    }
}

/**
 * UserActivity.loadUserData on another user's page: loads whether that user is followed.
 */
fun ProfileViewModel.loadFollowState(userId: String) = launchScoped { isFollowCoroutine(userId) }
