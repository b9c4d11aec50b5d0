/*
 * Fetches one page of a topic channel through the view model's requestHttp and stores any non-null
 * TopicDetailV2Bean in topicData. The loading indicator is turned on only when no topic data is
 * held yet, so refreshing an existing topic stays silent, and it is cleared once requestHttp
 * returns.
 */
package app.planet.viewmodel

import app.base.LoadingStateHelper
import com.lanviza.global.bean.planet.TopicDetailV2Bean

internal class NewPostSocialChannelLoader(
    private val viewModel: PlanetDetailsViewModel,
    private val topicId: String,
    private val channelName: String,
    private val offset: Int,
    private val limit: Int,
    private val source: String?
) {
    suspend fun getSocialChannel() {
        if (this.viewModel.topicData.value == null) {
            this.viewModel.setLoading(true)
        }
        this.viewModel.requestHttp(
            this.viewModel.repository.userApi.getChannel(
                this.topicId,
                this.channelName,
                this.offset,
                this.limit,
                this.source
            )
        ) { data ->
            (data as TopicDetailV2Bean?)?.run {
                viewModel.topicData.value = this
            }
        }
        this.viewModel.setLoading(false)
    }
}
