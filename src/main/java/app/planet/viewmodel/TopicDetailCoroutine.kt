/*
 * Fetches a topic's detail with a GraphQL request carrying topicId, stores it in listLiveData,
 * then starts loading the topic's channel posts.
 */
package app.planet.viewmodel

import app.network.graphql.GraphqlRequest
import kotlinx.coroutines.CoroutineScope

class TopicDetailCoroutine(
    private val viewModel: TopicDetailsViewModel,
    private val topicId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val repository = viewModel.repository
        val request = GraphqlRequest()
        request.body.variables.put("topicId", topicId)
        viewModel.requestHttp(repository.userApi.getTopicDetail(request)) {
            if (it != null) {
                viewModel.listLiveData.value = it
                // Posts start at page 1 and are requested only after a non-null detail arrives.
                viewModel.fetchChannelPosts(topicId, 1)
            }
        }
    }
}
