/*
 * Removes one line item from the cart on the server and, only when the server reports success,
 * mirrors that removal in the cart held locally. Loading is shown while requestGraphQL runs; the
 * edited cart is then republished on cartLiveData and saved through CartPrefs.
 */
package app.shop

import com.lanviza.global.bean.graphql.isOk
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.lanviza.global.bean.graphql.Cart.LineItem
import app.data.prefs.CartPrefs

class DeleteLineItemCoroutine constructor(
    private val cartViewModel: CartViewModel,
    private val lineItem: LineItem
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(cartViewModel: CartViewModel, lineItem: LineItem, unused: Continuation<*>?) : this(cartViewModel, lineItem)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        cartViewModel.setLoading(true)
        cartViewModel.requestGraphQL(
            cartViewModel.repository.removeFromCart(listOf(lineItem)),
            onOk = { result ->
                if (result?.cartResult.isOk()) {
                    val cart = cartViewModel.cartLiveData.value
                    cart?.apply {
                        // removeIf drops every edge that LineItemMatcher accepts, and a null lines
                        // or edges list leaves the cart unchanged.
                        lines?.edges?.removeIf(LineItemMatcher(lineItem))
                    }
                    // The same cart object is set again so observers are notified of the edited
                    // edge list.
                    cartViewModel.cartLiveData.value = cart
                    CartPrefs.INSTANCE.saveCart(cart)
                }
            }
        )
        cartViewModel.setLoading(false)
    }
    
}
