package app.planet.viewmodel

import com.lanviza.library.util.ToastHelper
import app.base.LoadingStateHelper
import appcontext.AppContextHolder

class DeletePostJob(
    private val viewModel: PlanetViewModel,
    private val postId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        // Loading is switched on before the request and switched off only after requestHttp
        // returns.
        viewModel.setLoading(true)
        val result = viewModel.repository.userApi.deletePost(postId)
        viewModel.requestHttp(result, block = { DeletePostUpdate(viewModel, postId).run(it) })
        viewModel.setLoading(false)
    }

    private class DeletePostUpdate(
        private val viewModel: PlanetViewModel,
        private val postId: String
    ) {
        fun run(result: Any?) {
            // A null result leaves stateLiveData untouched and shows no toast.
            if (result != null) {
                viewModel.stateLiveData.value = postId
                ToastHelper.makeText(AppContextHolder.getContext(), "The post has been deleted", 0).show()
            }
        }
    }
}
