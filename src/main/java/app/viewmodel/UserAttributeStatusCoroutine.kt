/*
 * Reads the user_accept_push attribute through the follow repository's userApi, with loading shown
 * around the call, and posts a non-null result to flagLiveData; UserAttributeStatusCoroutine wraps
 * this as a suspend block.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import kotlinx.coroutines.CoroutineScope

/**
 * 获取用户属性
 */
internal suspend fun ProfileViewModel.userAttributeStatus() {
    setLoading(true)
    val response = ProfileViewModel.getFollowRepository(this).userApi.getUserAttributeStatus(
        mapOf("alias" to "user_accept_push")
    )
    requestHttp(response) { flag ->
        flag?.let { this.flagLiveData.postValue(it) }
    }

    // This line runs only if requestHttp returns normally, so an exception there would leave
    // loading set.
    setLoading(false)
}

/**
 * UserSelectedLambda's launchScoped block: runs userAttributeStatus.
 */
class UserAttributeStatusCoroutine(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.userAttributeStatus()
}
