/*
 * Sends Adyen drop-in payment details to the shop backend with the current draft order id and
 * turns the reply into a DropInServiceResult. On success the draft order is cleared and the reply
 * data is stored as the payment result; otherwise createErrorResult builds the result.
 */
package app.shop

import api.remote.ShopDao
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanviza.global.bean.isSuccess
import com.lanviza.global.ui.shop.AdyenDropInService
import org.json.JSONObject

suspend fun AdyenDropInService.makeDetailsCall(jsonObject: JSONObject): DropInServiceResult {
        // The drop-in data goes under paymentData; with no draft order, put with null removes
        // draftOrderId instead of storing null.
        val detailsRequestJSON = JSONObject().apply {
                put("paymentData", jsonObject)
                put("draftOrderId", AdyenDropInService.draftOrder?.draftOrderId)
        }
        // Goes from org.json to a Gson object through its string form so toParams can copy each
        // top-level member.
        val callResult = (viewModel.value as ShopDao).client.getPaymentDetails(
                (JsonParser.parseString(detailsRequestJSON.toString()) as JsonObject).toParams()
        )
        return if (callResult.isSuccessful && callResult.body().isSuccess()) {
                AdyenDropInService.draftOrder = null
                AdyenDropInService.paymentResult = callResult.body()?.data
                DropInServiceResult.Finished("")
        } else {
                AdyenDropInService.createErrorResult(this@makeDetailsCall, callResult.body())
        }
}
