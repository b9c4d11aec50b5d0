/*
 * Fetches the next 20 products of a collection, continuing after the previous page, and posts them
 * to the view model's products LiveData; GetProductsCoroutine wraps this call as a suspend block.
 */
package app.shop

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.lanviza.global.bean.graphql.PageResult
import com.lanviza.global.bean.graphql.Product

suspend fun HomeViewModel.getProducts(
    productsResult: PageResult<Product>?,
    collectionId: String
) {
    // Takes the cursor of the last edge already loaded; a null result, null edges or an empty list
    // gives a null cursor.
    val endCursor = productsResult?.edges?.lastOrNull()?.cursor

    val result = getPagerState().getCollectionPage(collectionId, endCursor, 20)

    requestGraphQL(result) {
        getProducts().postValue(it?.collection?.products)
    }

    // Unlike getOrder, this only clears the loading flag and never sets it.
    setLoading(false)
}

/** The block ProductListFragment launches; the last argument is unused. */
class GetProductsCoroutine(private val productsResult: PageResult<Product>?, private val viewModel: HomeViewModel, private val collectionId: String, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getProducts(productsResult, collectionId)
}
