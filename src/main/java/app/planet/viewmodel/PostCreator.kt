/*
 * Sends a new post to the user API, built from a NewPostBean plus fixed alias settings. It reports
 * the outcome through the details view model's LiveData. The first callback posts NETWORK_ERROR to
 * listData. A non-null result is posted to stateData, clears imageListData and sets countData to
 * 100.
 */
package app.planet.viewmodel

import com.lanviza.global.bean.graphql.NewPostBean
import app.feed.ImageLoadStatus
import kotlinx.coroutines.CoroutineScope

class PostCreator(
    private val viewModel: PlanetDetailsViewModel,
    private val post: NewPostBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = create()

    suspend fun create() {
        val repository = viewModel.repository
        val params = HashMap<String, Any?>()
        params["title"] = post.title
        params["content"] = post.content
        params["contentPicturesUrls"] = post.contentPicturesUrl
        // Only the first channel is sent, wrapped in single-element lists. A null or empty channel
        // list leaves both channel keys out of the request.
        post.socialPostChannelName?.let {
            if (it.size != 0) {
                params["socialPostChannelNames"] = arrayListOf(it[0].name)
                params["socialPostChannelIDs"] = arrayListOf(it[0].id)
            }
        }
        params["thumbUpAlias"] = "default_thumbup"
        params["forwardAlias"] = "default_forward"
        params["commentAlias"] = "default_comment_config"
        params["isFromDraft"] = false
        params["subTitle"] = ""

        val response = repository.userApi.createPost(params)
        viewModel.requestHttp(
            response,
            {
                viewModel.listData.postValue(ImageLoadStatus.NETWORK_ERROR)
            },
            { postResult ->
                if (postResult != null) {
                    viewModel.stateData.postValue(postResult)
                    viewModel.imageListData.postValue(null)
                    viewModel.countData.postValue(100)
                }
            })
    }
}
