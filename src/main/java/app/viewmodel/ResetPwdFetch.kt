package app.viewmodel

import app.network.graphql.GraphqlRequest
import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.graphql.firstError
import com.lanviza.global.bean.graphql.isOk

class ResetPwdFetch(private val viewModel: AccountViewModel, private val email: String) {


    suspend fun invoke() {
        viewModel.setLoading(true)
        val shop = viewModel.getShop()
        val api = shop.getClient()
        val body = GraphqlRequest().apply {
            this.variables.params.put("email", email)
        }

        val response = api.resetPassword(body)

        viewModel.requestGraphQL(response) {
            // A null response counts as failure. The error message is the first customer error, if
            // there is one.
            if (it?.customerResult.isOk()) {
                viewModel.resetPwdLiveData.postValue(BoolExtra(true))

            } else {
                viewModel.resetPwdLiveData.postValue(BoolExtra(false, errorMsg = it?.customerResult?.firstError()))
            }
        }
        // Clears the loading state that was set before the shop client was fetched.
        viewModel.setLoading(false)
    }
}
