package app.viewmodel

import app.network.graphql.GraphqlRequest

class SocialTagsFetch(private val viewModel: MeViewModel) {


    suspend fun invoke() {
        val api = MeViewModel.getFollowRepository(viewModel)

        val response = api.apiService.getSocialTags(GraphqlRequest())

        // A null response is ignored, so socialTagsLiveData keeps its previous value.
        viewModel.requestHttp(response) {
            if (it != null) {
                viewModel.socialTagsLiveData.postValue(it)
            }
        }
    }

}
