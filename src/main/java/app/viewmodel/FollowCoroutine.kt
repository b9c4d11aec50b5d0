package app.viewmodel

import com.lanviza.global.bean.user.FollowBean

/**
 * 关注
 */
internal suspend fun MeViewModel.follow(userId: String, position: Int) {
    val response = followRepository.unfollowUser(userId)

    requestHttp(response) {
        // The true flag marks a follow; cancelFollow posts false to the same LiveData.
        val bean = FollowBean(true, position, userId)
        followLiveData.postValue(bean)
    }
}
