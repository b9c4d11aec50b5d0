/*
 * Fetches a post's info, using the authenticated endpoint only when the app reports a logged-in
 * user, and publishes it to postInfoLiveData. For a logged-in viewer who is not the author, a
 * separate scoped coroutine loads the follow state for the author's gid. For the viewer's own
 * post, followLiveData is cleared to null instead.
 */
package app.planet.viewmodel

import app.base.LoadingStateHelper
import com.lanviza.global.App
import com.lanviza.global.bean.planet.PostInfoBean
import kotlinx.coroutines.CoroutineScope

internal class PlanetPostInfoLoader(
    private val viewModel: PlanetViewModel,
    private val postGid: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = postInfo()
    suspend fun postInfo() {
        this.viewModel.requestHttp(if (App.instance.isLoggedIn) {
            viewModel.repository.userApi.getPostInfo(this.postGid)
        } else {
            viewModel.repository.userApi.getPostInfoNoAuth(this.postGid)
        }) { data  ->
            (data as PostInfoBean?)?.run {
                this@PlanetPostInfoLoader.viewModel.postInfoLiveData.value = this
                if (!App.instance.isLoggedIn) {
                    this@PlanetPostInfoLoader.viewModel.setLoading(false)
                } else if (App.instance.user?.gid == gid) {
                    this@PlanetPostInfoLoader.viewModel.followLiveData.value = null
                    this@PlanetPostInfoLoader.viewModel.setLoading(false)
                } else {
                    val authorGid = gid
                    this@PlanetPostInfoLoader.viewModel.launchScoped {
                        FollowStateCoroutine(
                            this@PlanetPostInfoLoader.viewModel,
                            authorGid
                        ).invoke(this)
                    }
                }
            }
            // Runs for every callback result, null included, so loading also ends in the branch
            // that hands off to the follow-state coroutine.
            this.viewModel.setLoading(false)
        }
    }
}
