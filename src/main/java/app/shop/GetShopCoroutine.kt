/*
 * Loads the shop home screen: one request with the alias "shop" returns banner ids and collection
 * references. Each value that is present starts an async fetch in the given scope, and each
 * missing one clears its stream. The handler then awaits the fetches in a fixed order and
 * publishes each result. It sets the loading stream to true only when all six section streams are
 * null. LoadHomeCoroutine exposes getShop as a suspend function of a scope.
 */
package app.shop

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun HomeViewModel.getShop(coroutineScope: CoroutineScope) {

    val service = getRepository().service
    val params = JsonObject()
    params.addProperty("alias", "shop")
    val keys = JsonArray()
    params.add("keys", keys)
    val call = service.fetchDataResult(params)
    requestHttp(call) { result ->

        // --- Prepare deferred requests only if needed ---
        val broadcastJob = if (!result?.broadcastId.isNullOrEmpty()) {
            // The fetch starts before anything is awaited, so the four fetches can overlap. A null
            // result or an empty broadcastId takes the else branch and clears the home banner
            // stream.
            coroutineScope.async { getRepository().getBanners(result.broadcastId) }
        } else {
            _HomeBanners.value = null
            null
        }

        val bannerJob = if (!result?.bannerId.isNullOrEmpty()) {
            coroutineScope.async { getRepository().getBanners(result.bannerId) }
        } else {
            _Banners.value = null
            null
        }

        val topCollectionJob = if (result?.topCollection != null) {
            coroutineScope.async {
                // The collection request passes null as its second argument and 10 as its third.
                getPagerState().getCollectionPage(result.topCollection.id, null, 10)
            }
        } else {
            _Collection.value = null
            null
        }

        val recommendCollectionJob = if (result?.recommendCollection != null) {
            coroutineScope.async {
                getPagerState().getCollectionPage(result.recommendCollection.id, null, 10)
            }
        } else {
            _SelectedCollection.value = null
            null
        }

        // --- Await deferred calls one by one and assign directly ---
        broadcastJob?.await()?.let {
            // The awaited value is itself a call, which goes through requestHttp. Only the list of
            // its result reaches the stream.
            requestHttp(it) { banners -> _HomeBanners.value = banners?.list }
        }
        bannerJob?.await()?.let {
            requestHttp(it) { banners -> _Banners.value = banners?.list }
        }
        topCollectionJob?.await()?.let {
            requestGraphQL(it) { collection ->
                collection?.collection?.displayTitle = result?.topCollection?.title
                // The title from the shop response is set on the fetched collection before it is
                // published.
                _Collection.value = collection?.collection
            }
        }
        recommendCollectionJob?.await()?.let {
            requestGraphQL(it) { collection ->
                collection?.collection?.displayTitle = result?.recommendCollection?.title
                _SelectedCollection.value = collection?.collection
            }
        }

        // These two sections come straight from the first response, with no further request.
        _Collections.value = result?.ipAndDesignerList
        _FeaturedCollections.value = result?.navList

        // --- Flag when every section came back empty ---
        _Loading.value = listOf(
            _HomeBanners.value,
            _Banners.value,
            _Collection.value,
            _SelectedCollection.value,
            _Collections.value,
            _FeaturedCollections.value
        ).all { it == null }

    }
    // This runs after requestHttp returns, separately from the loading flag set inside the
    // handler.
    setLoading(false)

}

// The home streams under the names the loader uses.
private val HomeViewModel._HomeBanners get() = getHomeBanners()
private val HomeViewModel._Banners get() = getBanners()
private val HomeViewModel._Collection get() = getCollection()
private val HomeViewModel._SelectedCollection get() = getSelectedCollection()
private val HomeViewModel._Collections get() = getCollections()
private val HomeViewModel._FeaturedCollections get() = getFeaturedCollections()
private val HomeViewModel._Loading get() = getLoading()

/** The block ShopHomeFragment.refresh launches; the last argument is unused. */
class LoadHomeCoroutine(private val viewModel: HomeViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // The async fetches are started in the scope passed here.
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getShop(scope)
}
