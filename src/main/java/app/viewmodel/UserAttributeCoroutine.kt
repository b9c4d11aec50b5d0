/*
 * Sets the push-consent attribute when accepted is true and removes it otherwise. It then posts
 * the requested value to flagLiveData on success, or the opposite value and a toast of the error
 * on failure.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import kotlinx.coroutines.CoroutineScope
import com.lanviza.library.util.ToastHelper

class UserAttributeCoroutine(private val viewModel: ProfileViewModel,
                             private val accepted: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run(){
        viewModel.setLoading(true)
        val params = mapOf<String, Any>("alias" to "user_accept_push")
        val result = if(!accepted){
            ProfileViewModel.getFollowRepository(viewModel).userApi.removeUserAttribute(params)
        }else{
            ProfileViewModel.getFollowRepository(viewModel).userApi.setUserAttribute(params)
        }
        // On failure !accepted is posted, so observers fall back to the state from before the
        // request.
        viewModel.requestHttp(result,{ e ->
            viewModel.flagLiveData.postValue(!accepted)
            ToastHelper.showToast(e.message ?: "", 0)
        },{
            viewModel.flagLiveData.postValue(accepted)
        })
        viewModel.setLoading(false)
    }
}
