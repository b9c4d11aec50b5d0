/*
 * Deletes a comment through userApi while the view model's loading flag is raised, then hands
 * requestHttp a block that publishes the comment ID on draftLiveData and shows a short toast.
 */
package app.planet.viewmodel

import android.widget.Toast
import com.lanviza.library.util.ToastHelper
import app.base.LoadingStateHelper
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope

class DeleteCommentJob(
    private val viewModel: PlanetViewModel,
    private val commentId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        // Loading stays on across both the request and requestHttp's handling, and is cleared only
        // once both return.
        viewModel.setLoading(true)
        val result = viewModel.repository.userApi.deleteComment(commentId)
        viewModel.requestHttp(result, block = { DeleteCommentUpdate(viewModel, commentId).run() })
        viewModel.setLoading(false)
    }

    private class DeleteCommentUpdate(
        private val viewModel: PlanetViewModel,
        private val commentId: Int
    ) {
        fun run() {
            viewModel.draftLiveData.value = commentId
            ToastHelper.makeText(AppContextHolder.getContext(), "Comment deleted", Toast.LENGTH_SHORT).show()
        }
    }
}
