/*
 * Follows a user via the repository and hands requestHttp a block that posts a FollowBean for that
 * user on followLiveData. The scope passed to invoke is unused.
 */
package app.planet.viewmodel

import com.lanviza.global.bean.user.FollowBean
import kotlinx.coroutines.CoroutineScope

class FollowJob(
    private val viewModel: PlanetViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val result = viewModel.repository.followUser(userId)
        viewModel.requestHttp(result, block = { FollowUpdate(viewModel, userId).run() })
    }

    private class FollowUpdate(
        private val viewModel: PlanetViewModel,
        private val userId: String
    ) {
        fun run() {
            // isType true marks a follow, the counterpart of CancelFollowJob's false.
            viewModel.followLiveData.value = FollowBean(isType = true, followedGID = userId)
        }
    }
}
