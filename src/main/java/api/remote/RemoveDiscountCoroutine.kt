/*
 * Clears the discount from a checkout, sending the checkout id as a GraphQL variable.
 */
package api.remote

import app.network.graphql.GraphqlRequest

suspend fun ShopDao.removeDiscount(checkoutId: String) =
    getClient().removeCheckoutDiscount(GraphqlRequest().apply {
        body.variables["checkoutId"] = checkoutId
    })
