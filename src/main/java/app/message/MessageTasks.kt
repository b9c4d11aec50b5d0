package app.message

import app.feed.NoticeCategory
import com.lanviza.global.bean.HttpResult
import com.lanviza.global.bean.planet.PlanetListResult
import com.lanviza.global.bean.planet.getPlanetCursorID
import com.lanviza.global.bean.user.MessageBean
import com.lanviza.global.bean.planet.HintBean
import com.lanviza.global.bean.user.FollowBean
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Makes one repository call and hands the data of a
 * successful result to [onData]; failures go through requestHttp to the view model's error data.
 */
private suspend fun <T> MessageViewModel.callHttp(
    call: suspend () -> Response<HttpResult<T>>,
    onData: suspend (T) -> Unit
) {
    val response = call()
    @Suppress("UNCHECKED_CAST")
    val block = onData as Function2<T, Continuation<Unit>, Any?>
    requestHttp(response, null, block)
}

/** Loads the unread counts of the four notice categories into hintData, then ends the loading state. */
class HintsTask(private val viewModel: MessageViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.callHttp<HintBean>({ MessageViewModel.getRepository(viewModel).getUnreadHints() }) {
            viewModel.hintData.postValue(it)
        }
        viewModel.setLoading(false)
    }
}

/** Follows followedGID; followData gets a FollowBean marked as a follow for the row at [position]. */
class FollowTask(
    private val viewModel: MessageViewModel,
    private val followedGID: String,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.callHttp<Any>({ MessageViewModel.getRepository(viewModel).followUser(followedGID) }) {
            viewModel.followData.postValue(FollowBean(true, position, followedGID))
        }
    }
}

/** Unfollows followedGID; followData gets a FollowBean marked as a cancel for the row at [position]. */
class CancelFollowTask(
    private val viewModel: MessageViewModel,
    private val followedGID: String,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.callHttp<Any>({ MessageViewModel.getRepository(viewModel).unfollowUser(followedGID) }) {
            viewModel.followData.postValue(FollowBean(false, position, followedGID))
        }
    }
}

/**
 * Loads page [page] of the notices of type [resourceType] into messageData, continuing from the
 * cursor of the last loaded row; then marks the hints under [path] as read.
 */
class SendReplyTask(
    private val viewModel: MessageViewModel,
    private val page: Int,
    private val resourceType: String,
    private val path: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = MessageViewModel.getRepository(viewModel).userApi
        val cursorID = viewModel.messageData.value?.resultList?.lastOrNull()?.cursorID
        viewModel.callHttp<PlanetListResult<MessageBean>>({ api.getNotices(page, null, resourceType, null, getPlanetCursorID(cursorID, page)) }) {
            if (it != null) viewModel.messageData.postValue(it)
        }
        viewModel.setLoading(false)
        viewModel.callHttp<Any>({ api.clickUserHint(mapOf("path" to path)) }) {}
    }
}

/** Marks one hint, of [userGid] for [targetGid], as read. */
class ClickHintTask(
    private val viewModel: MessageViewModel,
    private val userGid: String,
    private val targetGid: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.callHttp<Any>({
            MessageViewModel.getRepository(viewModel).userApi.clickUserHint(mapOf("userGID" to userGid, "targetGID" to targetGid))
        }) {}
    }
}

/** Marks the hints of all four categories as read, then reloads the unread counts into hintData. */
class ClickUserHintsTask(private val viewModel: MessageViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paths = NoticeCategory.values().map { it.path }
        viewModel.callHttp<Any>({ MessageViewModel.getRepository(viewModel).userApi.clickUserHints(mapOf("paths" to paths)) }) {
            HintsTask(viewModel, null).invoke(scope)
        }
    }
}
