package app.ui

import app.ui2.PlanetLiveData
import com.lanviza.global.bean.planet.HintBean
import com.lanviza.global.bean.planet.UserMessageBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the logged-in user's unread notice counts (system, follow, comment/reply, like) and posts
 * them as a UserMessageBean to PlanetLiveData's user-message data, which the tab badges observe.
 * A count the server leaves out or sends as a non-number counts as 0.
 */
class HintsFetchCoroutine(private val viewModel: CheckoutViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.userRepository.value.getUnreadHints()
        viewModel.requestHttp(response) { hints: HintBean? ->
            val bean = UserMessageBean()
            bean.system = hints?.systemNum?.toIntOrNull() ?: 0
            bean.follow = hints?.followNum?.toIntOrNull() ?: 0
            bean.commentOReply = hints?.commentOReplyNum?.toIntOrNull() ?: 0
            bean.like = hints?.likeNum?.toIntOrNull() ?: 0
            PlanetLiveData.getUserMessageLiveData().postValue(bean)
        }
    }
}
