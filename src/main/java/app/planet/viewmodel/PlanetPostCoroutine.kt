/*
 * Fetches the next page of a user's posts after the last loaded post's cursor and replaces the
 * view model's user-posts value with it.
 */
package app.planet.viewmodel

import com.lanviza.global.bean.planet.getPlanetCursorID
import app.base.LoadingStateHelper

class PlanetPostCoroutine(
    private val viewModel: UserPostViewModel,
    private val userId: String,
    private val pageSize: Int
) {
    suspend fun run() {
        val repository = viewModel.getRepository()
        // Paging continues from the cursor of the posts already loaded
        val cursorID = viewModel.getUserPostsLiveData().value?.resultList?.let { it.lastOrNull() }?.cursorID
        viewModel.requestHttp(repository.getUserPosts(userId, pageSize, cursorID.getPlanetCursorID(pageSize))) {
            // A null result keeps the previous page; otherwise the whole list is replaced, not
            // appended.
            if (it != null) {
                viewModel.getUserPostsLiveData().value = it
            }
        }
        viewModel.setLoading(false)
    }
}
