/*
 * Loads one page of replies for a comment and publishes the result through commentLikeLiveData,
 * tagged with the row position it was requested for. Loading is shown for the duration of the
 * request.
 */
package app.planet.viewmodel

import app.base.LoadingStateHelper
import com.lanviza.global.bean.planet.CommentListBean
import kotlinx.coroutines.CoroutineScope

internal class PlanetMoveCommentsTask(
    private val viewModel: PlanetViewModel,
    private val page: Int,
    private val commentId: Int,
    private val rowPosition: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = moveComments()
    suspend fun moveComments() {
        this.viewModel.setLoading(true)
        // The same commentId is passed as both the second and the third argument of
        // getReplyComments.
        this.viewModel.requestHttp(
            this.viewModel.repository.userApi.getReplyComments(
                this.page,
                this.commentId,
                this.commentId
            )
        ) { data ->
            (data as CommentListBean?)?.run {
                position = this@PlanetMoveCommentsTask.rowPosition
                // isFirst is true only for page 1, so page 1 gives true and page 2 gives false.
                isFirst = this@PlanetMoveCommentsTask.page == 1
                this@PlanetMoveCommentsTask.viewModel.commentLikeLiveData.value.value = this
            }
        }
        this.viewModel.setLoading(false)
    }
}
