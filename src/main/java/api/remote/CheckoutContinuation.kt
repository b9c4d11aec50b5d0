/*
 * Creates a checkout: each invoke sends the line items with the user's email, or an empty string
 * when the user or email is null.
 */
package api.remote

import app.network.graphql.GraphqlRequest
import com.lanviza.global.bean.graphql.User

class CheckoutContinuation(
    private val shopRepository:
    ShopDao, private val user: User?,
    private val lineItems: List<Map<String, Any>>) {
    suspend operator fun invoke() = shopRepository.client.run {
        val request = GraphqlRequest()
        request.body.variables["input"] = mapOf("email" to (user?.email ?: ""), "lineItems" to lineItems)
        createCheckout(request)
    }
}
