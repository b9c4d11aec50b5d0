package app.message

import com.lanviza.global.bean.HttpResult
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

/** Loads the unread counts of the four notice categories into hintData. */
class HintsTask(private val viewModel: MessageViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.callHttp<HintBean>({ MessageViewModel.getRepository(viewModel).getUnreadHints() }) {
            viewModel.hintData.postValue(it)
        }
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
