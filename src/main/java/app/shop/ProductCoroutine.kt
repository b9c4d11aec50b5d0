package app.shop

import app.network.graphql.GraphqlRequest
import app.retrofit.ApiException

class ProductCoroutine constructor(
    private val viewModel: ProductViewModel,
    private val productId: String
) {

    suspend operator fun invoke() {
        val response =
            viewModel.repository.client.getProduct(
                GraphqlRequest().apply {
                    body.variables.put("id", productId)
                }
            )
        // A failed response throws ApiException before the product or the loading state is
        // changed.
        if (!response.isSuccess) throw ApiException(response)
        viewModel.productLiveData.value = response.body?.data?.product
        viewModel.setLoading(false)
    }
    
}
