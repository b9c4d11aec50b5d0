/*
 * Loads one product by id through a GraphQL request, publishes it on productLiveData, and then
 * clears the loading flag.
 */
package app.shop

import app.network.graphql.GraphqlRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import retrofit2.HttpException as ApiException

class ProductCoroutine constructor(
    private val viewModel: ProductViewModel,
    private val productId: String
) : suspend (CoroutineScope) -> Unit {
    /** Java launches this as a suspend block; the last argument is unused. */
    constructor(viewModel: ProductViewModel, productId: String, unused: Continuation<*>?) : this(viewModel, productId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val response =
            viewModel.repository.client.getProduct(
                GraphqlRequest().apply {
                    body.variables.put("id", productId)
                }
            )
        // A non-2xx response throws an HttpException to the launching scope before productLiveData
        // or the loading flag is touched. A successful response without product data publishes
        // null.
        if (!response.isSuccessful) throw ApiException(response)
        viewModel.productLiveData.value = response.body()?.data?.product
        viewModel.setLoading(false)
    }
    
}
