package app.shop

import api.remote.ShopDao
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block CollectionActivity.loadCollection launches; the last argument is unused. With
 * useCursor (load more) the page continues after the last loaded edge, otherwise the first page is
 * fetched. The fetched page is posted to collectionData, 20 products at a time.
 */
class CollectionLoadCoroutine(
    private val useCursor: Boolean,
    private val viewModel: CollectionHolderViewModel,
    unused: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cursor =
            if (useCursor) viewModel.getCollectionData().value?.products?.edges?.lastOrNull()?.cursor else null
        val response = (viewModel.helper.value as ShopDao).getCollectionPage(viewModel.collection?.id, cursor, 20)
        viewModel.requestGraphQL(response) {
            viewModel.getCollectionData().postValue(it?.collection)
        }
        viewModel.setLoading(false)
    }
}
