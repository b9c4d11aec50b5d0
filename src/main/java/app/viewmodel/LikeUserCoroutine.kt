/*
 * Likes or unlikes a target for a user through the profile view model's follow repository,
 * packaged as a suspend block over CoroutineScope; invoking it runs run and ignores the scope.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import kotlinx.coroutines.CoroutineScope

class LikeUserCoroutine(private val like: Boolean,
                        private val viewModel: ProfileViewModel,
                        private val userId: String,
                        private val targetId: String) : suspend (CoroutineScope) -> Unit {

    /**
     * The fifth argument is discarded, and the call delegates to the primary constructor.
     */
    constructor(like: Boolean, viewModel: ProfileViewModel, userId: String, targetId: String,
                @Suppress("UNUSED_PARAMETER") unused: Any?) : this(like, viewModel, userId, targetId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(){
        // When like is false the comment is unliked, otherwise liked. The empty success block
        // leaves local state unchanged.
        val result = if(!like){
            ProfileViewModel.getFollowRepository(viewModel).unlikeComment(userId, targetId)
        }else{
            ProfileViewModel.getFollowRepository(viewModel).likeComment(userId, targetId)
        }
        // The result is passed to requestHttp whether the like or the unlike call produced it.
        viewModel.requestHttp(result) { }
    }

}
