/*
 * Fetches the social tags through the follow repository's user API and posts any non-null result
 * to the view model's social tags, leaving the loading flag untouched.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import app.network.graphql.GraphqlRequest
import kotlinx.coroutines.CoroutineScope

class SocialTagsFetch(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        val api = ProfileViewModel.getFollowRepository(viewModel)

        // The request carries no variables.
        val response = api.userApi.getSocialTags(GraphqlRequest())

        viewModel.requestHttp(response) {
            if (it != null) {
                viewModel.socialTagsLiveData.postValue(it)
            }
        }
    }

}
