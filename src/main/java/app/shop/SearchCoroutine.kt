package app.shop

class SearchCoroutine constructor(
    private val useCursor: Boolean,
    private val searchViewModel: SearchViewModel
) {

    suspend operator fun invoke() {
        // When paging, continue after the last loaded edge
        val cursor =
            if (useCursor) searchViewModel.pageLiveData.value?.edges?.lastOrNull()?.cursor else null
        val keywords = searchViewModel.keywords
        // Requests 20 products per page; a null cursor is sent when not paging or nothing is
        // loaded yet.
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
