/*
 * Submits an Adyen payments request to the shop backend, adding the draft order id, a return URL
 * from the package name, the user id and an Android channel. The reply becomes Finished on
 * success, an Action for code 77001 with an action payload, and otherwise comes from
 * createErrorResult.
 */
package app.shop

import api.remote.ShopDao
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
import request.RequestParams

suspend fun AdyenDropInService.makePaymentsCall(paymentsRequestJson: JSONObject): DropInServiceResult {
        // Changes the caller's request object in place; a null draft order removes the key.
        paymentsRequestJson.put("draftOrderId", AdyenDropInService.draftOrder?.draftOrderId)
        paymentsRequestJson.put("returnUrl", "adyencheckout://${packageName}")

        val callResult = (viewModel.value as ShopDao).client.createPayment(
                (JsonParser.parseString(paymentsRequestJson.toString()) as JsonObject).apply {
                        add("customerDetail", JsonObject().apply {
                                addProperty("id", App.instance.user?.id)
                        })
                        addProperty("channel", "Android")
                }.toParams()
        )


        return if (callResult.isSuccessful && callResult.body().isSuccess()) {
                AdyenDropInService.draftOrder = null
                AdyenDropInService.paymentResult = callResult.body()?.data
                DropInServiceResult.Finished("")
        } else if (callResult.isSuccessful && callResult.body().isError(77001) && callResult.body()?.data.hasAction()) {
                DropInServiceResult.Action(Gson().toJson(callResult.body()?.data?.paymentResponse?.action))
        } else {
                AdyenDropInService.createErrorResult(this@makePaymentsCall, callResult.body())
        }
}

/** The payment backend takes a RequestParams body; each member is kept as parsed. */
internal fun JsonObject.toParams() = RequestParams().also { params -> entrySet().forEach { params[it.key] = it.value } }
