package app.planet.viewmodel

suspend fun likeCoroutine2(
    viewModel: TopicDetailsViewModel,
    isLike: Boolean,
    topicId: String,
    userId: String
) {
    // isLike picks the endpoint; the card already shows the new state from the tap.
    viewModel.requestHttp(
        if (!isLike) viewModel.repository.unlikeComment(topicId, userId) else viewModel.repository.likeComment(topicId, userId),
        block = {
        })
}

/**
 * Java entry: runs likeCoroutine2 in the view model's scope.
 */
fun launchLike(viewModel: TopicDetailsViewModel, isLike: Boolean, topicId: String, userId: String) =
    viewModel.launchScoped { likeCoroutine2(viewModel, isLike, topicId, userId) }
