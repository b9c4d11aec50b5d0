package app.viewmodel

import com.lanviza.global.bean.BoolExtra
import com.lanviza.global.bean.graphql.Address
import com.lanviza.global.bean.graphql.firstError
import com.lanviza.global.bean.graphql.isOk
import ext.setLoading

/**
 * 删除地址
 */
internal suspend fun AddressViewModel.deleteAddress2(address: Address) {
    // Loading is turned on before the request and off after requestGraphQL returns.
    this.setLoading(true)
    val tmp = this.addressRepository.value.getCheckout(address.id)
    this.requestGraphQL(tmp) {
        // On failure the first error from customerResult is posted along with the address id.
        if (it?.customerResult.isOk()) {
            getDeleteLiveData().postValue(BoolExtra(true, address.id))
        } else {
            getDeleteLiveData().postValue(BoolExtra(true, address.id, it?.customerResult.firstError()))
        }
    }
    this.setLoading(false)
}
