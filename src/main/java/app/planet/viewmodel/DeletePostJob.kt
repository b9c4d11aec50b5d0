/*
 * Deletes a post through userApi with the loading flag raised around the request. It then passes
 * requestHttp a block that receives a result and, only when that result is non-null, publishes the
 * post ID on stateLiveData and shows a toast.
 */
package app.planet.viewmodel

import android.widget.Toast
import com.lanviza.library.util.ToastHelper
import app.base.LoadingStateHelper
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope

class DeletePostJob(
    private val viewModel: PlanetViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        viewModel.setLoading(true)
        val result = viewModel.repository.userApi.deletePost(postId)
        viewModel.requestHttp(result, block = { DeletePostUpdate(viewModel, postId).run(it) })
        viewModel.setLoading(false)
    }

    private class DeletePostUpdate(
        private val viewModel: PlanetViewModel,
        private val postId: String
    ) {
        /**
         * A null result leaves stateLiveData unchanged and shows no toast.
         */
        fun run(result: Any?) {
            if (result != null) {
                viewModel.stateLiveData.value = postId
                ToastHelper.makeText(AppContextHolder.getContext(), "The post has been deleted", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
