/*
 * Applies a discount code to a checkout: each invoke builds a fresh GraphQL request with the
 * checkout id and code, then sends it through the shop client.
 */
package api.remote

import app.network.graphql.GraphqlRequest

class ApplyDiscountContinuation(private val shopRepository: ShopDao, private val checkoutId: String, private val discountCode: String) {
    suspend operator fun invoke() = shopRepository.client.run {
        val request = GraphqlRequest()
        request.body.variables["checkoutId"] = checkoutId
        request.body.variables["discountCode"] = discountCode
        applyCheckoutDiscount(request)
    }
}
