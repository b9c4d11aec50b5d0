/*
 * Adds a quantity change to one cart line item, sends that item through the repository's cart
 * update, and applies the returned cart to the view model.
 */
package app.shop

import com.lanviza.global.bean.graphql.Cart
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateQuantityCoroutine(private val lineItem: Cart.LineItem, val quantity: Int, val viewModel: CartViewModel) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(lineItem: Cart.LineItem, quantity: Int, viewModel: CartViewModel, unused: Continuation<*>?) : this(lineItem, quantity, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // The quantity is added as a change, not set: a current 2 with quantity -1 sends 1; the
        // line item is changed in place before the request.
        lineItem.quantity = lineItem.quantity + quantity
        viewModel.requestGraphQL(
            viewModel.repository.updateCart(listOf(lineItem))
        ) {
            viewModel.applyCart(it?.cartResult?.cart)
        }
    }
}
