/*
 * Deletes one address through the address repository's GraphQL call and reports the outcome on the
 * delete LiveData as a BoolExtra carrying the address id. AddressListDeleteCoroutine wraps that
 * call as a suspend block that takes a CoroutineScope, and it does not use the scope.
 */
package app.viewmodel

import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.graphql.Address
import com.lanviza.global.bean.graphql.firstError
import com.lanviza.global.bean.graphql.isOk
import app.shop.requestGraphQL
import kotlinx.coroutines.CoroutineScope

/**
 * 删除地址
 */
internal suspend fun AddressListViewModel.deleteAddress2(address: Address) {
    this.setLoading(true)
    this.requestGraphQL(this.addressRepository.value.deleteAddress(address.id)) {
        if (it?.customerResult.isOk()) {
            getDeleteLiveData().postValue(BoolExtra(true, address.id))
        } else {
            // On failure the first error from customerResult travels with the id, so the observer
            // can tell which row failed and why.
            getDeleteLiveData().postValue(BoolExtra(false, address.id, it?.customerResult.firstError()))
        }
    }
    // Loading is cleared after requestGraphQL returns, whichever result was posted.
    this.setLoading(false)
}

/**
 * The delete block of the address list (AddressDeleteListener): runs deleteAddress2.
 */
class AddressListDeleteCoroutine(private val viewModel: AddressListViewModel, private val address: Address) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: AddressListViewModel, address: Address, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, address)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteAddress2(address)
}
