/*
 * Pages through a user's action resources selected by tag, continuing from the last loaded item's
 * cursor, and writes each page into the view model's user-posts LiveData.
 */
package app.planet.viewmodel

import com.lanviza.global.bean.planet.getPlanetCursorID
import app.base.LoadingStateHelper

class PlanetThumbUpsCoroutine(
    private val viewModel: UserPostViewModel,
    private val pageSize: Int,
    private val userId: String,
    private val tag: String
) {
    suspend fun run() {
        val repository = viewModel.getRepository()
        // Paging continues from the cursor of the posts already loaded
        val cursorID = viewModel.getUserPostsLiveData().value?.resultList?.let { it.lastOrNull() }?.cursorID
        viewModel.requestHttp(
            repository.userApi.getUserActionResources(
                pageSize,
                userId,
                tag,
                cursorID.getPlanetCursorID(pageSize)
            )
        ) {
            // Null leaves the held list untouched.
            if (it != null) {
                viewModel.getUserPostsLiveData().value = it
            }
        }
        // Runs once requestHttp returns, so loading ends even when no data arrived.
        viewModel.setLoading(false)
    }

}
