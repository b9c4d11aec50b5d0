/*
 * Loads a page of a user's new posts, continuing from the cursorID of the last post already in
 * newPostsLiveData, and posts the page there. GetUserPostCoroutine wraps the call as a suspend
 * block and ignores its scope.
 */
package app.viewmodel

import com.lanviza.global.bean.planet.getPlanetCursorID
import app.planet.viewmodel.requestHttp
import kotlinx.coroutines.CoroutineScope

/**
 * 获取用户主页 新帖子数据
 */
internal suspend fun ProfileViewModel.getUserPostCoroutine(userGID: String, pageSize: Int) {
    val listBean =
        this.getNewPostsLiveData().value?.resultList?.run { this.lastOrNull() }?.cursorID
    // getPlanetCursorID builds the request cursor from that last cursorID, which is null before
    // any posts load, and the page size.
    val cursorID =
        getPlanetCursorID(listBean, pageSize)
    requestHttp(ProfileViewModel.getFollowRepository(this).getUserPosts(userGID, pageSize, cursorID)) {
        // A null response posts nothing, so the current list stays.
        it?.let { it1 -> this.getNewPostsLiveData().postValue(it1) }
    }
    this.setLoading(false)
}

/**
 * ProfilePostsFragment's launchScoped block: runs getUserPostCoroutine.
 */
class GetUserPostCoroutine(private val viewModel: ProfileViewModel, private val userGID: String, private val pageSize: Int) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ProfileViewModel, userGID: String, pageSize: Int, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, userGID, pageSize)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.getUserPostCoroutine(userGID, pageSize)
}
