/*
 * Refreshes the profile of the given user from the remote API. It copies the fetched nickname onto
 * the app's logged-in user and posts the fetched user to userLiveData.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import api.remote.getUser
import com.lanviza.global.App
import kotlinx.coroutines.CoroutineScope
import com.lanviza.global.bean.graphql.User

/**
 * 用户信息同步 (Sync User Info With Latest Content) 协程。
 * 按 `user` 的 gid 请求最新用户信息（gid 为空时直接返回），
 * 用返回的昵称更新本地登录用户，并把结果发到 userLiveData
 */
class GetUserCoroutine(private val user: User, private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {

	constructor(user: User, viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(user, viewModel)


	override suspend operator fun invoke(scope: CoroutineScope) {
		// A null gid ends the call before any request is made.
		val id = user.gid ?: return

		val response = ProfileViewModel.getApiClient(viewModel).getUser(id)
		viewModel.requestHttp(response) {
			// Only the nickname is copied, and nothing happens if no user is logged in.
			App.instance.user?.nickname = it?.nickname
			viewModel.getUserLiveData().postValue(it)
		}
	}
}
