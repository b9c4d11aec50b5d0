/*
 * Loads a channel's posts into postListLiveData, picking the authenticated or anonymous API call
 * by login state and deriving the page cursor from the last post already held.
 */
package app.planet.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.RequestViewModel
import com.lanviza.global.App
import com.lanviza.global.bean.ListResult
import com.lanviza.global.bean.planet.LikeBean
import com.lanviza.global.bean.planet.ListBean
import com.lanviza.global.bean.planet.PlanetListResult
import com.lanviza.global.bean.planet.getPlanetCursorID
import com.lanviza.global.bean.user.NewUserPostBean
import api.remote.UserRepository
import app.base.LoadingStateHelper
import java.util.UUID

class TopicDetailsViewModel : RequestViewModel() {
    val repository by lazy { UserRepository() }
    val listLiveData by lazy { MutableLiveData<ListResult<ListBean>>() }
    val postListLiveData by lazy { MutableLiveData<PlanetListResult<NewUserPostBean>>() }
    val likeLiveData by lazy { MutableLiveData<LikeBean>() }

    fun fetchChannelPosts(channelID: String, sort: Int) {
        launchScoped {
            val repository = repository
            // The cursor is taken from the last held item, and is null before any load or after an
            // empty page. It is then passed with sort to getPlanetCursorID.
            val currentCursorID = postListLiveData.value?.resultList?.let { it.lastOrNull() }?.cursorID
            val returnCursorID = getPlanetCursorID(currentCursorID, sort)

            val response = if (App.instance.isLoggedIn) {
                repository.userApi.getChannelPosts(channelID, sort, UUID.randomUUID().toString(), returnCursorID)
            } else {
                repository.userApi.getChannelPostsNoAuth(channelID, sort, UUID.randomUUID().toString(), returnCursorID)
            }

            requestHttp(response, block = { resultSet ->
                if (resultSet != null) {
                    // Each fetch replaces the held list, so the next cursor comes from the last
                    // item of this page.
                    postListLiveData.postValue(resultSet)
                }
            })

            // Loading is switched off after requestHttp is called, whether or not a result was
            // posted.
            this@TopicDetailsViewModel.setLoading(false)
        }
    }
}
