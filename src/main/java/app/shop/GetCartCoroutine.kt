package app.shop

class GetCartCoroutine(private val viewModel: CartViewModel) {

    suspend fun run() {
        viewModel.requestGraphQL(viewModel.repository.getCart()) {
            // A null response still calls applyCart, passing null as the cart.
            viewModel.applyCart(it?.cart)
        }
        viewModel.setLoading(false)
    }
}
