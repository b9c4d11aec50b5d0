/*
 * Fetches the social tag list with a default-constructed GraphqlRequest and hands requestHttp a
 * block that stores a non-null ListResult in socialTagsLiveData.
 */
package app.planet.viewmodel

import app.network.graphql.GraphqlRequest
import com.lanviza.global.bean.ListResult
import com.lanviza.global.bean.planet.SocialTagBean
import kotlinx.coroutines.CoroutineScope

class LoadSocialTagsJob(
    private val viewModel: PlanetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val result = viewModel.repository.userApi.getSocialTags(GraphqlRequest())
        viewModel.requestHttp(result, block = { LoadSocialTagsUpdate(viewModel).run(it) })
    }

    private class LoadSocialTagsUpdate(
        private val viewModel: PlanetViewModel
    ) {
        fun run(result: ListResult<SocialTagBean>?) {
            // A null result keeps whatever list observers already hold instead of clearing it.
            if (result != null) {
                viewModel.socialTagsLiveData.value = result
            }
        }
    }
}
