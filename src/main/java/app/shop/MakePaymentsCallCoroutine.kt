package app.shop

import com.adyen.checkout.dropin.service.DropInServiceResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanviza.global.App
import com.lanviza.global.bean.hasAction
import com.lanviza.global.bean.isError
import com.lanviza.global.bean.isSuccess
import com.lanviza.global.ui.shop.AdyenDropInService
import org.json.JSONObject

suspend fun AdyenDropInService.makePaymentsCall(paymentsRequestJson: JSONObject): DropInServiceResult {
        // This mutates the caller's JSON. A null draft order id leaves that key out.
        paymentsRequestJson.put("draftOrderId", AdyenDropInService.Companion.draftOrder?.draftOrderId)
        paymentsRequestJson.put("returnUrl", "adyencheckout://${packageName}")

        // The org.json request is re-parsed into a Gson JsonObject before customer and channel
        // fields are added.
        val callResult = httpClient.value.api().payments(
                (JsonParser.parseString(paymentsRequestJson.toString()) as JsonObject).apply {
                        add("customerDetail", JsonObject().apply {
                                addProperty("id", App.instance.user?.id)
                        })
                        addProperty("channel", "Android")
                }
        )


        return if (callResult.isSuccessful && callResult.body().isSuccess()) {
                AdyenDropInService.Companion.draftOrder = null
                AdyenDropInService.Companion.finalResult = callResult.body()?.data
                DropInServiceResult.Finished("")
        } else if (callResult.isSuccessful && callResult.body().isError(77001) && callResult.body()?.data.hasAction()) {
                DropInServiceResult.Action(Gson().toJson(callResult.body()?.data?.paymentResponse?.action))
        } else {
                AdyenDropInService.Companion.errorResult(this@makePaymentsCall, callResult.body())
        }
}
