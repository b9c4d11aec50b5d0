/*
 * Follows a user through the follow repository and hands the response to requestHttp, whose block
 * posts a FollowBean to followLiveData; FollowCoroutine packages that call as a suspend block and
 * ignores its CoroutineScope argument.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import com.lanviza.global.bean.user.FollowBean
import kotlinx.coroutines.CoroutineScope

/**
 * 关注
 */
internal suspend fun ProfileViewModel.follow(userId: String, position: Int) {
    val response = ProfileViewModel.getFollowRepository(this).followUser(userId)

    requestHttp(response) {
        // true marks the user as followed, the opposite of the false that cancelFollow sends.
        val bean = FollowBean(true, position, userId)
        followLiveData.postValue(bean)
    }
}

/**
 * ProfileViewModel.followUser's launchScoped block: runs follow.
 */
class FollowCoroutine(private val viewModel: ProfileViewModel, private val userId: String, private val position: Int) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ProfileViewModel, userId: String, position: Int, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, userId, position)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.follow(userId, position)
}
