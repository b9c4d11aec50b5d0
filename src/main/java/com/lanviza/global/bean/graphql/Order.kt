/*
 * Models a shop order that Gson decodes from GraphQL JSON and that Android components pass to each
 * other as a Parcelable. Prices, the address and the paged line items are written to a Parcel
 * field by field in one fixed order by writeToParcel, and the Parcel constructor reads them back
 * in that same order when CREATOR calls it. The computed status and canTrack read only the two
 * status strings, turning them into a display label and a tracking flag. Fulfillment and Track
 * hold tracking data that is not written to the Parcel, and Track opens its tracking page in
 * WebActivity.
 */
package com.lanviza.global.bean.graphql

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.lanviza.global.ui.web.WebActivity
import com.google.gson.annotations.SerializedName

data class Order(
    // order id
    @field:SerializedName("id")
    var id: String?,

    // order number
    @field:SerializedName("orderNumber")
    var orderNumber: Int?,

    // original total price
    @field:SerializedName("originalTotalPrice")
    var originalTotalPrice: Price?,

    // subtotal price
    @field:SerializedName("subtotalPriceV2")
    var subtotalPrice: Price?,

    // total price
    @field:SerializedName("totalPriceV2")
    var totalPrice: Price?,

    // total refunded price
    @field:SerializedName("totalRefundedV2")
    var totalRefundPrice: Price?,

    // total shipping price
    @field:SerializedName("totalShippingPriceV2")
    var totalShippingPrice: Price?,

    // total tax
    @field:SerializedName("totalTaxV2")
    var totalTaxPrice: Price?,

    // payment status, e.g. PAID, REFUNDED, PARTIALLY_REFUNDED
    @field:SerializedName("financialStatus")
    var financialStatus: String?,

    // fulfillment status, e.g. FULFILLED, PARTIALLY_FULFILLED, UNFULFILLED
    @field:SerializedName("fulfillmentStatus")
    var fulfillmentStatus: String?,

    // date when order was processed
    @field:SerializedName("processedAt")
    var processedAt: String?,

    // shipping address
    @field:SerializedName("shippingAddress")
    var shippingAddress: Address?,

    // line items
    @field:SerializedName("lineItems")
    var lineItems: PageResult<LineItem>?,

    @field:SerializedName("discountApplications")
    var discountApplications: PageResult<DiscountApplication>?,
) : Parcelable {
    /**
     * Derives the label from both status strings: FULFILLED or PARTIALLY_FULFILLED paired with
     * PAID, REFUNDED or PARTIALLY_REFUNDED gives Shipped, and UNFULFILLED with REFUNDED gives
     * Cancel. Every other pair, nulls included, gives Order Placed, for example UNFULFILLED with
     * PAID.
     */
    val status
        get() = when {
            fulfillmentStatus == "FULFILLED"
                    || fulfillmentStatus == "PARTIALLY_FULFILLED" -> when (financialStatus) {
                "PAID", "REFUNDED", "PARTIALLY_REFUNDED" -> "Shipped"
                else -> "Order Placed"
            }
            fulfillmentStatus == "UNFULFILLED" && financialStatus == "REFUNDED" -> "Cancel"
            else -> "Order Placed"
        }

    /**
     * Declared in the class body rather than the constructor, so Gson fills it by field but it is
     * left out of equals, copy and the Parcel, and it comes back null after unparceling.
     */
    @field:SerializedName("successfulFulfillments")
    var successfulFulfillments: List<Fulfillment>? = null

    /**
     * Only a fully fulfilled order counts as trackable, so PARTIALLY_FULFILLED returns false even
     * though status shows Shipped.
     */
    fun canTrack(): Boolean = fulfillmentStatus == "FULFILLED"

    data class LineItem(
        @field:SerializedName("title")
        var title: String?,

        @field:SerializedName("quantity")
        var quantity: Int,

        @field:SerializedName("originalTotalPrice")
        var price: Price?,

        @field:SerializedName("variant")
        var variant: ProductVariant?
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one side
         * without the other shifts every later value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(Price::class.java.classLoader),
            parcel.readParcelable(ProductVariant::class.java.classLoader)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(quantity)
            parcel.writeParcelable(price, flags)
            parcel.writeParcelable(variant, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LineItem> {
            override fun createFromParcel(parcel: Parcel): LineItem {
                return LineItem(parcel)
            }

            override fun newArray(size: Int): Array<LineItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * orderNumber is read with readValue, so a null written by writeValue comes back as null. The
     * two PageResult reads use the PageResult class loader, and their element type is not checked
     * at runtime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Price::class.java.classLoader),
        parcel.readParcelable(Price::class.java.classLoader),
        parcel.readParcelable(Price::class.java.classLoader),
        parcel.readParcelable(Price::class.java.classLoader),
        parcel.readParcelable(Price::class.java.classLoader),
        parcel.readParcelable(Price::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Address::class.java.classLoader),
        parcel.readParcelable(PageResult::class.java.classLoader),
        parcel.readParcelable(PageResult::class.java.classLoader)
    ) {
    }

    /**
     * Writes the fourteen constructor fields in the order the Parcel constructor reads them;
     * successfulFulfillments is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(orderNumber)
        parcel.writeParcelable(originalTotalPrice, flags)
        parcel.writeParcelable(subtotalPrice, flags)
        parcel.writeParcelable(totalPrice, flags)
        parcel.writeParcelable(totalRefundPrice, flags)
        parcel.writeParcelable(totalShippingPrice, flags)
        parcel.writeParcelable(totalTaxPrice, flags)
        parcel.writeString(financialStatus)
        parcel.writeString(fulfillmentStatus)
        parcel.writeString(processedAt)
        parcel.writeParcelable(shippingAddress, flags)
        parcel.writeParcelable(lineItems, flags)
        parcel.writeParcelable(discountApplications, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Fulfillment(
        @field:SerializedName("trackingCompany")
        var trackingCompany: String?,

        @field:SerializedName("trackingInfo")
        var track: List<Track>?
    )

    /**
     * url has no SerializedName, so Gson matches it by the field name.
     */
    data class Track(
        @field:SerializedName("number")
        var number: String?,
        var url: String?
    ){

    /**
     * Opens the 17track tracking page for this number.
     * */
    fun jump(context: Context){
        // The page address is built from number alone; url is not used.
        WebActivity.start(context,"https://t.17track.net/#nums=$number")
    }}

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up to rebuild
     * an Order from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

}
