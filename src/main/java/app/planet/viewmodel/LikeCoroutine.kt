/*
 * Sends either likeComment or unlikeComment for the user and planet gids, chosen by liked, and
 * discards the response.
 */
package app.planet.viewmodel

import kotlinx.coroutines.CoroutineScope

class LikeCoroutine(private val liked: Boolean, private val viewModel: PlanetViewModel, private val userGid: String, private val planetGid: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestHttp(if (!liked) viewModel.repository.unlikeComment(userGid, planetGid) else viewModel.repository.likeComment(userGid, planetGid)) {
        }
    }
}
