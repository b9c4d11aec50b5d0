/*
 * Runs a product search for the view model's query, asking for 20 results at a time, and publishes
 * the returned page on pageLiveData through requestGraphQL.
 */
package app.shop

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SearchCoroutine constructor(
    private val useCursor: Boolean,
    private val searchViewModel: ProductSearchViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(useCursor: Boolean, searchViewModel: ProductSearchViewModel, unused: Continuation<*>?) : this(useCursor, searchViewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // When paging, continue after the last loaded edge
        val cursor =
            if (useCursor) searchViewModel.pageLiveData.value?.edges?.lastOrNull()?.cursor else null
        val keywords = searchViewModel.query
        // When useCursor is false, or no edges are loaded yet, the cursor is null and the search
        // starts from the first page. Each result replaces the previous page in pageLiveData
        // instead of being appended to it.
        val response = searchViewModel.repository.searchProducts(keywords, cursor, 20)
        searchViewModel.requestGraphQL(
            response,
            onOk = { result ->
                searchViewModel.pageLiveData.value = result?.products
            }
        )
        searchViewModel.setLoading(false)
    }
    
}
