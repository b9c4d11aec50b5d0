/*
 * Deletes one shipping address through the view model's repository. It posts the outcome as a
 * BoolExtra to addressResultLiveData, which carries the deleted address on success and the first
 * customer error on failure. The loading flag is set around the whole request.
 */
package app.viewmodel

import app.base.LoadingStateHelper
import app.shop.requestGraphQL
import app.viewmodel.AddressViewModel as AddressEditViewModel
import kotlinx.coroutines.CoroutineScope
import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.graphql.Address
import com.lanviza.global.bean.graphql.firstError
import com.lanviza.global.bean.graphql.isOk

/**
 * 删除收货地址(Delete Shipping Address) 协程。
 * 显示加载后请求删除 [address]；成功时把 `BoolExtra(true, address)` 发到 addressResultLiveData，
 * 失败时把 customerResult 的 firstError 发到同一个 LiveData，最后关闭加载。
 */
class DeleteAddressCoroutine(private val viewModel: AddressEditViewModel, private val address: Address) : suspend (CoroutineScope) -> Unit {

	constructor(viewModel: AddressEditViewModel, address: Address, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, address)

	@Suppress("INACCESSIBLE_TYPE")
	override suspend fun invoke(scope: CoroutineScope) {
		// The loading flag is set before the request is built so that the UI shows progress for
		// the whole call, and it is cleared again at the end.
		viewModel.setLoading(true)

		// Only the address id is sent, and the rest of the Address object is used only in the
		// success payload.
		val response = AddressEditViewModel.getAddressRepository(viewModel).deleteAddress(address.id)
		viewModel.requestGraphQL(response) {
			if (it?.customerResult.isOk()) {
				viewModel.getAddressResultLiveData().postValue(BoolExtra(true, address))
			} else {
				// A null response also ends up here, and it posts a BoolExtra with a null address.
				viewModel.getAddressResultLiveData().postValue(BoolExtra(false, null, it?.customerResult.firstError()))
			}
		}

		viewModel.setLoading(false)
	}
}
