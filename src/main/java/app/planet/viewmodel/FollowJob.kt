package app.planet.viewmodel

import com.lanviza.global.bean.user.FollowBean

class FollowJob(
    private val viewModel: PlanetdetailsViewModel,
    private val userId: String
) {
    suspend fun run() {
        val result = viewModel.repository.followUser(userId)
        // followLiveData changes only if requestHttp invokes update, reporting follow=true for
        // this userId.
        viewModel.requestHttp(result, update = { FollowUpdate(viewModel, userId).run() })
    }

    private class FollowUpdate(
        private val viewModel: PlanetdetailsViewModel,
        private val userId: String
    ) {
        fun run() {
            viewModel.followLiveData.value = FollowBean(follow = true, userId = userId)
        }
    }
}
