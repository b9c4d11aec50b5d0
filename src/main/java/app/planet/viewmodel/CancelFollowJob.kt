/*
 * Unfollows a user via the repository and hands requestHttp a block that publishes the change on
 * followLiveData. The job's type lets it be passed wherever a suspend CoroutineScope block is
 * expected.
 */
package app.planet.viewmodel

import com.lanviza.global.bean.user.FollowBean
import kotlinx.coroutines.CoroutineScope

class CancelFollowJob(
    private val viewModel: PlanetViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val result = viewModel.repository.unfollowUser(userId)
        viewModel.requestHttp(result, block = { CancelFollowUpdate(viewModel, userId).run() })
    }

    private class CancelFollowUpdate(
        private val viewModel: PlanetViewModel,
        private val userId: String
    ) {
        fun run() {
            // isType false marks an unfollow.
            viewModel.followLiveData.value = FollowBean(isType = false, followedGID = userId)
        }
    }
}
