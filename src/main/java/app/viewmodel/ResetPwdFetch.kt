/*
 * Asks the shop client to send a password recovery for an email and reports the outcome to the
 * view model's result as a BoolExtra, with the loading flag set around the call.
 */
package app.viewmodel

import api.remote.ShopDao
import app.network.graphql.GraphqlRequest
import app.shop.requestGraphQL
import kotlinx.coroutines.CoroutineScope
import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.graphql.firstError
import com.lanviza.global.bean.graphql.isOk

class ResetPwdFetch(private val viewModel: AccountViewModel, private val email: String) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: AccountViewModel, email: String, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, email)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        // The cast throws if the holder is empty or holds another type.
        val shop = viewModel.shopDao.value as ShopDao
        val api = shop.getClient()
        val body = GraphqlRequest().apply {
            this.body.variables.put("email", email)
        }

        val response = api.recoverCustomer(body)

        viewModel.requestGraphQL(response) {
            if (it?.customerResult.isOk()) {
                viewModel.resultLiveData.postValue(BoolExtra(true))

            } else {
                // The failure carries the first error of the customer result, or null when there
                // is no result.
                viewModel.resultLiveData.postValue(BoolExtra(false, null, it?.customerResult?.firstError()))
            }
        }
        viewModel.setLoading(false)
    }
}
