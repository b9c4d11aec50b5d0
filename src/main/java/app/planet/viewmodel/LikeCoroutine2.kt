package app.planet.viewmodel

import com.lanviza.global.bean.planet.LikeBean

suspend fun likeCoroutine2(
    viewModel: TopicDetailsViewModel,
    isLike: Boolean,
    topicId: String,
    userId: String
) {
    // isLike picks the endpoint; the success update is the same for both.
    viewModel.requestHttp(
        if (!isLike) viewModel.userDataRepository.unlikeComment(topicId, userId) else viewModel.userDataRepository.likeComment(topicId, userId),
        success = {
            viewModel.likeLiveData.postValue(LikeBean(topicId, true))
        })
}
