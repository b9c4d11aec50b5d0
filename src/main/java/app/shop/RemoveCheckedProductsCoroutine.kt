package app.shop

import com.lanviza.global.bean.graphql.Cart

class RemoveCheckedProductsCoroutine(private val viewModel: CartViewModel, val lineItems: List<Cart.LineItem>) {

    suspend fun run() {
        // Calls the repository directly, with no loading state and no cart update afterwards.
        viewModel.repository.removeFromCart(lineItems)
    }
}
