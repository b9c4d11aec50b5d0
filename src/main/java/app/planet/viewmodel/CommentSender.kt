/*
 * Builds a comment-creation request from a CommentBean and sends it through the planet view
 * model's user API. Because it is a suspend function of CoroutineScope, it can be handed straight
 * to a coroutine launcher. On a non-null result it passes the created comment to postValue on the
 * object held in userListLiveData, then shows a short toast.
 */
package app.planet.viewmodel

import android.widget.Toast
import com.lanviza.library.util.ToastHelper
import com.lanviza.global.bean.planet.CommentBean
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope

class CommentSender(
    private val viewModel: PlanetViewModel,
    private val comment: CommentBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = send()
    suspend fun send() {
        val map = HashMap<String, Any>()
        map["commentResourceID"] = comment.uuid
        map["content"] = comment.content
        map["commentResourceType"] = comment.commentResourceType
        map["socialCommentAlias"] = "default_comment_config"
        map["thumbUpAlias"] = "default_thumbup"
        map["type"] = comment.type
        // Zero means the ID is absent, so a top-level comment sends neither the root ID nor the
        // reply ID.
        if (comment.userCommentID != 0) {
            map["rootCommentID"] = comment.userCommentID
        }
        if (comment.id != 0) {
            map["replyCommentID"] = comment.id
        }

        val response = viewModel.repository.userApi.createComment(map)
        viewModel.requestHttp(response, block = { resultSet ->
            if (resultSet != null) {
                resultSet.myUserCommentsID = comment.userCommentID;
                viewModel.userListLiveData.value.postValue(resultSet)
                ToastHelper.makeText(AppContextHolder.getContext(), "Comment sent", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
