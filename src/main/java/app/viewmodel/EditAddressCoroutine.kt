/*
 * Saves a shipping address through GraphQL. It updates the address when it has an id and creates
 * it otherwise, and when the address is marked default it sends a follow-up request to make it the
 * default. The result is posted to stringResultLiveData, with the loading flag set around the
 * whole flow.
 */
package app.viewmodel

import app.base.LoadingStateHelper
import app.shop.requestGraphQL
import app.viewmodel.AddressViewModel as AddressEditViewModel
import kotlinx.coroutines.CoroutineScope
import app.network.graphql.GraphqlRequest
import com.lanviza.global.App
import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.graphql.Address
import com.lanviza.global.bean.graphql.firstError
import com.lanviza.global.bean.graphql.isOk

/**
 * 保存收货地址 (Save Shipping Address) 协程。
 * [address] 有 id 时发更新请求（带上 id），否则发新建请求；
 * 成功时发 `BoolExtra(true)`，失败时把 customerResult 的 `firstError` 通过 `BoolExtra(false, error)` 发出去。
 */
class EditAddressCoroutine(private val viewModel: AddressEditViewModel, private val address: Address) : suspend (CoroutineScope) -> Unit {

	constructor(viewModel: AddressEditViewModel, address: Address, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, address)

	@Suppress("INACCESSIBLE_TYPE")
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.setLoading(true)

		val repository = AddressEditViewModel.getAddressRepository(viewModel)
		val user = App.instance.user
		val body = GraphqlRequest()
		// The token is null when no user is logged in, and it is sent as null in that case.
		body.body.variables["customerAccessToken"] = user?.shopifyToken
		body.body.variables["address"] = address.toMap()

		// A non-empty id means the address already exists. For example, id "" leads to
		// createAddress and any other value leads to editAddress.
		val response = if (address.id.isNotEmpty()) {
			val api = repository.getClient()
			// Only update requests carry the id variable, and create requests leave it out.
			body.body.variables["id"] = address.id
			api.editAddress(body)
		} else {
			repository.getClient().createAddress(body)
		}

		viewModel.requestGraphQL(response) {
			if (it?.customerResult.isOk()) {
				// 地址为默认地址时，再用返回的地址 id 设置一次默认地址
				val id = if (address.isDef) it?.customerResult?.address?.id else null
				if (id != null) {
					val defaultRepository = AddressEditViewModel.getAddressRepository(viewModel)
					val currentUser = App.instance.user
					val api = defaultRepository.getClient()
					val defaultBody = GraphqlRequest()
					defaultBody.body.variables["customerAccessToken"] = currentUser?.shopifyToken
					defaultBody.body.variables["addressId"] = id
					val response = api.setDefaultAddress(defaultBody)
					// The callback is empty, so the result of the default-address request is never
					// read.
					viewModel.requestGraphQL(response) {

					}
				}
				// Success is posted whatever the outcome of the default-address call.
				viewModel.getStringResultLiveData().postValue(BoolExtra(true))
			} else {
				val error = BoolExtra(false, it?.customerResult.firstError())
				viewModel.getStringResultLiveData().postValue(error)
			}
		}

		viewModel.setLoading(false)
	}
}
