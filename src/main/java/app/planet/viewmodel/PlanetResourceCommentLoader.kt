/*
 * Requests the post comments for a planet channel, using a cursor derived from the first comment
 * already held. Any non-null result replaces commentsLiveData, and loading is switched off once
 * the request returns.
 */
package app.planet.viewmodel

import app.base.LoadingStateHelper
import com.lanviza.global.bean.planet.CommentListBean
import com.lanviza.global.bean.planet.getPlanetCursorID
import kotlinx.coroutines.CoroutineScope

internal class PlanetResourceCommentLoader(
    private val viewModel: PlanetViewModel,
    private val planetId: Int,
    private val channelId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resourceComment()
    suspend fun resourceComment() {
        this.viewModel.requestHttp(this.viewModel.repository.userApi.getResourceComments(
            this.planetId,
            this.channelId,
            "post",
            // Cursor built from the id of the first comment currently held ("null" when there is none)
            getPlanetCursorID(
                this.viewModel.commentsLiveData.value
                    ?.resultList
                    ?.firstOrNull()?.id
                    .toString(),
                this.planetId
            ))) { data ->
            (data as CommentListBean?)?.run {
                // The held value is overwritten by the new bean, and nothing merges it with the
                // earlier list, so the previously held comments are dropped.
                this@PlanetResourceCommentLoader.viewModel.commentsLiveData.value = this
            }
        }
        this.viewModel.setLoading(false)
    }
}
