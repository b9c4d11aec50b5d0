package app.viewmodel

import com.lanviza.global.bean.user.FollowBean

/**
 * 是否关注用户
 */
internal suspend fun MeViewModel.isFollowCoroutine(hisID: String) {
    val tmp = this.planetRepository.userApi.getFollow(mapOf("followedGID" to hisID))
    requestHttp(tmp) {
        // A null response posts nothing, so observers keep their previous follow state.
        if (it != null) {
            this.getFollowLiveData().postValue(FollowBean(it, 0, hisID, true))
        }
    }
}
