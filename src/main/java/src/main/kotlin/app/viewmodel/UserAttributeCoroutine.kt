package app.viewmodel

import app.util.setLoading
import com.lanviza.library.util.ToastHelper

class UserAttributeCoroutine(private val viewModel: ProfileViewModel,
                             private val accepted: Boolean) {
    suspend fun run(){
        viewModel.setLoading(true)
        val params = mapOf<String, String>("alias" to "user_accept_push")
        // Both calls send the same single-entry alias map and differ only in the endpoint.
        val result = if(!accepted){
            viewModel.followRepository.userApi.disableAcceptPush(params)
        }else{
            viewModel.followRepository.userApi.enableAcceptPush(params)
        }
        // On failure the flag is set to the opposite of the requested value and the message is
        // toasted, empty if absent. On success it takes the requested value.
        viewModel.handleHttpResult(result,{ e ->
            viewModel.flagLiveData.postValue(!accepted)
            ToastHelper.showToast(e.message ?: "", 0)
        },{
            viewModel.flagLiveData.postValue(accepted)
        })
        viewModel.setLoading(false)
    }
}
