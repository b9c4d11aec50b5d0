/*
 * Sets a checkout's shipping line by sending the checkout id and the chosen shipping rate's handle
 * as GraphQL variables.
 */
package api.remote

import app.network.graphql.GraphqlRequest
import com.lanviza.global.bean.graphql.ShippingRate

suspend fun ShopDao.updateShippingLine(checkoutId: String,shippingRate: ShippingRate) =
    getClient().updateCheckoutShippingLine(GraphqlRequest().apply {
        body.variables["checkoutId"] = checkoutId
        // Only the rate's handle is sent; no other ShippingRate fields reach the request.
        body.variables["shippingRateHandle"] = shippingRate.handle
    })
