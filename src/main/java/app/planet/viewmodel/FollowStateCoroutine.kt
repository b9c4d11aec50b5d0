/*
 * Asks the user API whether gid is followed, posts any non-null answer to followLiveData, then
 * clears loading.
 */
package app.planet.viewmodel

import com.lanviza.global.bean.user.FollowBean
import kotlinx.coroutines.CoroutineScope

class FollowStateCoroutine(private val viewModel: PlanetViewModel, private val gid: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestHttp(viewModel.repository.userApi.isFollow(mapOf(Pair("followedGID", gid)))) {
            if (it != null) {
                viewModel.followLiveData.postValue(FollowBean(it, 0, gid, false))
            }
        }
        // Runs once requestHttp returns, including when the result was null.
        viewModel.setLoading(false)
    }
}
