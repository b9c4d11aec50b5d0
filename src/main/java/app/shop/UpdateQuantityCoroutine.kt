package app.shop

import com.lanviza.global.bean.graphql.Cart

class UpdateQuantityCoroutine(private val lineItem: Cart.LineItem, val quantity: Int, val viewModel: CartViewModel) {

    suspend fun run() {
        // Adds quantity as a delta, changing lineItem before sending: 3 with -1 sends 2.
        lineItem.quantity = lineItem.quantity + quantity
        viewModel.requestGraphQL(
            viewModel.repository.updateCart(listOf(lineItem))
        ) {
            viewModel.applyCart(it?.cartResult?.cart)
        }
    }
}
