package app.shop

import app.ext.showLoading
import app.graphql.OrderRequest

suspend fun OrderViewModel.getOrder(orderId: String) {
    showLoading(true)

    val result = httpClient.value.api().queryOrder(OrderRequest().apply {
        request.variables.put("orderId", orderId)
    })

    // Loading stays shown until handleResponse returns.
    handleResponse(result) {
        orderData.postValue(it?.order)
    }

    showLoading(false)
}
