package app.planet.viewmodel

import app.network.graphql.GraphqlRequest
import com.lanviza.global.bean.ListResult

class LoadSocialTagsJob(
    private val viewModel: PlanetdetailsViewModel
) {
    suspend fun run() {
        // The request uses GraphqlRequest's default constructor arguments only.
        val result = viewModel.repository.service.getSocialTags(GraphqlRequest())
        viewModel.requestHttp(result, update = { LoadSocialTagsUpdate(viewModel).run(it) })
    }

    private class LoadSocialTagsUpdate(
        private val viewModel: PlanetdetailsViewModel
    ) {
        fun run(result: ListResult<SocialTagBean>?) {
            // A null result keeps the previously published tag list rather than clearing it.
            if (result != null) {
                viewModel.socialTagsLiveData.value = result
            }
        }
    }
}
