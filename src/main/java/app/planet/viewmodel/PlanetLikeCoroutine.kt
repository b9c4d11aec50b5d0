package app.planet.viewmodel

class PlanetLikeCoroutine(
    private val liking: Boolean,
    private val viewModel: UserPostViewModel,
    private val planetId: String,
    private val userId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        val repository = viewModel.getRepository()
        // False unlikes and true likes. The empty callbacks ignore the response either way.
        if (!liking) {
            viewModel.requestHttp(repository.unlikeComment(planetId, userId)) {}
        } else {
            viewModel.requestHttp(repository.likeComment(planetId, userId)) {}
        }
    }
}
