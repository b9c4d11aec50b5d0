/*
 * Sends a like or unlike request for one planet and user through the view model, discarding the
 * response.
 */
package app.planet.viewmodel

import kotlinx.coroutines.CoroutineScope

class PlanetLikeCoroutine(
    private val liking: Boolean,
    private val viewModel: UserPostViewModel,
    private val planetId: String,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the object run as a suspending block; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val repository = viewModel.getRepository()
        if (!liking) {
            viewModel.requestHttp(repository.unlikeComment(planetId, userId)) {}
        } else {
            viewModel.requestHttp(repository.likeComment(planetId, userId)) {}
        }
    }
}
