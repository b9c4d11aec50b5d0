/*
 * Fetches categories as a coroutine block. It sends a body with alias "category" and an empty keys
 * array, passes the result to categoryLiveData through owner.requestHttp, then clears the loading
 * flag.
 */
package app.ui

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

class CategoryLoadTask(private val owner: CategoryViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(owner: CategoryViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val service = owner.repository.value.service
        val params = JsonObject()
        params.addProperty("alias", "category")
        val keys = JsonArray()
        params.add("keys", keys)

        val categories = service.fetchCategories(params)
        owner.requestHttp(categories) { list ->
            owner.categoryLiveData.setValue(list)
        }
        // Cleared only once requestHttp has returned.
        owner.setLoading(false)
    }
}
