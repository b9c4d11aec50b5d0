/*
 * Unfollows a user through the follow repository and hands the response to requestHttp, whose
 * block posts a FollowBean to followLiveData; CancelFollowCoroutine packages that call as a
 * suspend block and ignores the CoroutineScope it is given.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import com.lanviza.global.bean.user.FollowBean
import kotlinx.coroutines.CoroutineScope

/**
 * 取消关注
 */
internal suspend fun ProfileViewModel.cancelFollow(userId: String, position: Int) {
    val response = ProfileViewModel.getFollowRepository(this).unfollowUser(
        userId,
    )

    requestHttp(response) {
        // false marks the user as unfollowed; position identifies which list item observers should
        // update.
        val bean = FollowBean(false, position, userId)
        followLiveData.postValue(bean)
    }
}

/**
 * ProfileViewModel.unfollowUser's launchScoped block: runs cancelFollow.
 */
class CancelFollowCoroutine(private val viewModel: ProfileViewModel, private val userId: String, private val position: Int) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ProfileViewModel, userId: String, position: Int, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, userId, position)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.cancelFollow(userId, position)
}
