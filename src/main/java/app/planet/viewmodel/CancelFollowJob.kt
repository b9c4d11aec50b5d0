package app.planet.viewmodel

import com.lanviza.global.bean.user.FollowBean

class CancelFollowJob(
    private val viewModel: PlanetdetailsViewModel,
    private val userId: String
) {
    suspend fun run() {
        val result = viewModel.repository.unfollowUser(userId)
        // followLiveData changes only if requestHttp invokes update; observers then see
        // follow=false for this userId.
        viewModel.requestHttp(result, update = { CancelFollowUpdate(viewModel, userId).run() })
    }

    private class CancelFollowUpdate(
        private val viewModel: PlanetdetailsViewModel,
        private val userId: String
    ) {
        fun run() {
            viewModel.followLiveData.value = FollowBean(follow = false, userId = userId)
        }
    }
}
