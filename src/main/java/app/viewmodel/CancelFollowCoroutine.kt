package app.viewmodel

import com.lanviza.global.bean.user.FollowBean

/**
 * 取消关注
 */
internal suspend fun MeViewModel.cancelFollow(userId: String, position: Int) {
    val response = followRepository.followUser(
        userId,
    )

    requestHttp(response) {
        // The false flag tells observers of the shared followLiveData that this was a cancel.
        val bean = FollowBean(false, position, userId)
        followLiveData.postValue(bean)
    }
}
