package app.shop

import com.lanviza.global.bean.graphql.Cart
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RemoveCheckedProductsCoroutine(private val viewModel: CartViewModel, val lineItems: List<Cart.LineItem>) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: CartViewModel, lineItems: List<Cart.LineItem>, unused: Continuation<*>?) : this(viewModel, lineItems)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // Calls the repository directly, with no loading state and no cart update afterwards.
        viewModel.repository.removeFromCart(lineItems)
    }
}
