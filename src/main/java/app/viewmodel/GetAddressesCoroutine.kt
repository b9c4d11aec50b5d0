/*
 * Loads the signed-in user's addresses in pages of 250 and posts the address connection to the
 * addresses LiveData, with the default address moved to the front and marked isDef. For load-more,
 * the paging cursor comes from the last edge already held in that LiveData, so each page follows
 * from what was last posted. GetAddressesCoroutine wraps the call as a suspend block and ignores
 * its scope argument.
 */
package app.viewmodel

import com.lanviza.global.App
import app.shop.requestGraphQL
import request.QueryVariables
import kotlinx.coroutines.CoroutineScope

/**
 * 地址数据
 */
internal suspend fun AddressListViewModel.getAddressesCoroutine(isMore: Boolean) {
    // A refresh sends a null cursor, and a load-more with no loaded edges also sends null.
    val cursor = if (isMore) this.getAddressesLiveData().value?.edges?.lastOrNull()?.cursor else null
    this.requestGraphQL(
        this.addressRepository.value.getClient().getAddressList(
            QueryVariables().addCustomerAccessToken(
                App.instance.user?.shopifyToken
            ).addAfter(cursor).addPageSize(250)
        )
    ) {
        it?.user?.let { user ->
            user.defaultAddress?.let { defAd ->
                it?.user?.addresses?.edges?.let { edges ->
                    edges.indexOfFirst {
                        // Example: the default at index 3 of 5 edges is removed and reinserted at
                        // 0, pushing edges 0–2 down one; with no matching id the index is -1 and
                        // order is kept.
                        defAd.isSelf(it.node?.id)
                    }.let { index ->
                        if (index >= 0) {
                            // move the default address to the top of the list
                            edges.removeAt(index).let { edge ->
                                edge.node?.apply {
                                    this.isDef = true
                                }
                                edges.add(0, edge)
                            }
                        }
                    }
                }
            }
        }
        // This runs even when the response is null, so observers then receive null.
        this.getAddressesLiveData().postValue(it?.user?.addresses)
    }
    // Only clears loading; this function never sets it.
    this.setLoading(false)
}

/**
 * The refresh / load-more block (CallbackDispatcher2): runs getAddressesCoroutine.
 */
class GetAddressesCoroutine(private val isMore: Boolean, private val viewModel: AddressListViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(isMore: Boolean, viewModel: AddressListViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(isMore, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.getAddressesCoroutine(isMore)
}
