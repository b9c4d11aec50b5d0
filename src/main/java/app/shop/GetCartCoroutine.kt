package app.shop

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetCartCoroutine(private val viewModel: CartViewModel) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: CartViewModel, unused: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        viewModel.requestGraphQL(viewModel.repository.getCart()) {
            // A null response still calls applyCart, passing null as the cart.
            viewModel.applyCart(it?.cart)
        }
        viewModel.setLoading(false)
    }
}
