package app.viewmodel

import app.base.LoadingStateHelper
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
class EditAddressCoroutine(private val viewModel: AddressEditViewModel, private val address: Address) {

	@Suppress("INACCESSIBLE_TYPE")
	suspend operator fun invoke() {
		viewModel.setLoading(true)

		val repository = AddressEditViewModel.getAddressRepository(viewModel)
		val user = App.instance.user
		val body = GraphqlRequest()
		// Create and edit share this body; only edit adds the id.
		body.variables.params["customerAccessToken"] = user?.shopifyToken
		body.variables.params["address"] = address.toMap()

		// A non-empty id means an existing address, so the id is added and the edit call used; an
		// empty id creates one.
		val response = if (address.id.isNotEmpty()) {
			val api = repository.getApi()
			body.variables.params["id"] = address.id
			api.getEditAddress(body)
		} else {
			repository.getApi().getCreateAddress(body)
		}

		viewModel.requestGraphQL(response) {
			if (it?.customerResult.isOk) {
				// 地址为默认地址时，再用返回的地址 id 设置一次默认地址
				val id = if (address.isDef) it?.customerResult?.address?.id else null
				// The default call needs the server's id, since a newly created address has none
				// locally.
				if (id != null) {
					val defaultRepository = AddressEditViewModel.getAddressRepository(viewModel)
					val currentUser = App.instance.user
					val api = defaultRepository.getApi()
					val defaultBody = GraphqlRequest()
					defaultBody.variables.params["customerAccessToken"] = currentUser?.shopifyToken
					defaultBody.variables.params["addressId"] = id
					val response = api.getEditAddressDefault(defaultBody)
					// Its result is ignored; success below is posted whatever this call returns.
					viewModel.requestGraphQL(response) {

					}
				}
				viewModel.getStringResultLiveData().postValue(BoolExtra(true))
			} else {
				val error = BoolExtra(false, it?.customerResult.firstError())
				viewModel.getStringResultLiveData().postValue(error)
			}
		}

		viewModel.setLoading(false)
	}
}
