/*
 * Loads the next page of planets through getAuthPlanet, which takes no user id, continuing from
 * the last loaded cursor, and stores it in the user-posts LiveData.
 */
package app.planet.viewmodel

import com.lanviza.global.bean.planet.getPlanetCursorID
import app.base.LoadingStateHelper

class PlanetUserCoroutine(
    private val viewModel: UserPostViewModel,
    private val pageSize: Int
) {
    suspend fun run() {
        val repository = viewModel.getRepository()
        // Paging continues from the cursor of the posts already loaded
        val cursorID = viewModel.getUserPostsLiveData().value?.resultList?.let { it.lastOrNull() }?.cursorID
        viewModel.requestHttp(
            repository.userApi.getAuthPlanet(
                pageSize,
                cursorID.getPlanetCursorID(pageSize),
            )
        ) {
            if (it != null) {
                viewModel.getUserPostsLiveData().value = it
            }
            // Cleared inside the callback, so loading ends only if requestHttp invokes it.
            viewModel.setLoading(false)
        }
    }
}
