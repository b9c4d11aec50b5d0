/*
 * Applies a profile edit. It can upload a new avatar image, then sends only the non-empty
 * nickname, bio and avatar in one update request. On success it patches the same fields into the
 * user held in userLiveData and reposts it. The class is itself a suspend (CoroutineScope) ->
 * Unit, so it can be passed where such a block is expected. Either way, run starts the work
 * through viewModel.launchScoped, with the loading flag set around it.
 */
package app.viewmodel

import android.text.TextUtils
import app.ui2.OssManager
import app.planet.viewmodel.requestHttp
import api.remote.updateUser
import kotlinx.coroutines.CoroutineScope
import com.lanviza.global.bean.graphql.User

/**
 * An empty gid, nickname or bio leaves that field unchanged, both in the request and in the local
 * copy.
 */
class UpdateUserCoroutine(val viewModel: ProfileViewModel,
                          val gid: String,
                          val user: User,
                          val nickname: String,
                          val bio: String ) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ProfileViewModel, gid: String, user: User, nickname: String, bio: String,
                @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, gid, user, nickname, bio)

    /** As a launchScoped block it starts run, which launches the update in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * run is not a suspend function, so plain code can call it; the suspending work happens inside
     * launchScoped.
     */
    fun run(){
        viewModel.launchScoped {
            viewModel.setLoading(true)
            // Upload the picked image first; an empty path keeps the current avatar
            val avatar = if(TextUtils.isEmpty(gid)){
                ""
            }else{
                 // A null upload result becomes empty, so a failed upload leaves the avatar out of
                 // the request and out of the local patch.
                 OssManager.uploadAvatar(user.gid!!,gid) ?: ""
            }
            // The builder receives only the non-empty fields: for example, nickname "Ann" with an
            // empty bio and avatar sends just updateNickname.
            val result = ProfileViewModel.getApiClient(viewModel).updateUser {
                if (!TextUtils.isEmpty(nickname)) {
                    updateNickname(nickname)
                }
                if (!TextUtils.isEmpty(bio)) {
                    updateBio(bio)
                }
                if (!TextUtils.isEmpty(avatar)) {
                    updateAvatar(avatar)
                }
            }
            // The local patch repeats the request's checks, so it mirrors what was sent; nothing
            // is posted if userLiveData holds no user.
            viewModel.requestHttp(result) {
                val value = viewModel.userLiveData.value
                value?.let { user ->
                    if (!TextUtils.isEmpty(nickname)) {
                        user.nickname = nickname
                    }
                    if (!TextUtils.isEmpty(bio)) {
                        user.bio = bio
                    }
                    if (!TextUtils.isEmpty(avatar)) {
                        // The request carries the upload result, while the stored user gets the
                        // full URL that OssManager.buildUrl builds from it.
                        user.avatar = OssManager.buildUrl(avatar)
                    }
                    viewModel.userLiveData.postValue(user)
                }
            }
            viewModel.setLoading(false)
        }
    }
}
