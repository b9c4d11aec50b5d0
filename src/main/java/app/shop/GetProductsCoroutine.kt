package app.shop

import app.ext.showLoading
import com.lanviza.global.bean.graphql.PageResult
import com.lanviza.global.bean.graphql.Product

suspend fun ShopViewModel.getProducts(
    productsResult: PageResult<Product>?,
    collectionId: String
) {
    // Null when there is no previous result or it has no edges.
    val endCursor = productsResult?.edges?.lastOrNull()?.cursor

    val result = httpClient.getProducts(collectionId, endCursor)

    handleResponse(result) {
        productsData.postValue(it?.collection?.products)
    }

    showLoading(false)
}
