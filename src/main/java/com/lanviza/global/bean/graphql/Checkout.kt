/*
 * Models a checkout read from JSON through Gson, where @SerializedName maps keys such as
 * totalPriceV2 onto shorter property names, and every field except id stays null until filled.
 * hasAppliedDiscount checks the shipping allocations and the line item edges to report whether any
 * discount applies. LineItem can also be passed through an Android Parcel. It writes its fields in
 * a fixed order that its Parcel constructor reads back in the same order.
 */
package com.lanviza.global.bean.graphql

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Checkout(val id: String) {

    var email: String? = null
    var webUrl: String? = null

    @SerializedName("lineItems")
    var lineItems: PageResult<LineItem>? = null
    @SerializedName("totalPriceV2")
    var totalPrice: Price? = null
    @SerializedName("subtotalPriceV2")
    var subtotalPrice: Price? = null
    @SerializedName("lineItemsSubtotalPrice")
    var lineItemsSubtotalPrice: Price? = null
    @SerializedName("paymentDueV2")
    var paymentDue: Price? = null
    @SerializedName("availableShippingRates")
    var availableShippingRates: ShippingRateResult? = null
    @SerializedName("shippingLine")
    var shippingLine: ShippingRate? = null
    @SerializedName("billingAddress")
    var billingAddress: Address? = null
    @SerializedName("shippingAddress")
    var shippingAddress: Address? = null
    @SerializedName("discountCode")
    var discountCode: String? = null
    @SerializedName("shippingDiscountAllocations")
    var shippingDiscountAllocations: List<DiscountAllocation>? = null
    @SerializedName("discountApplications")
    var discountApplications: PageResult<DiscountApplication>? = null

    // A discount is applied on shipping or on at least one line item
    fun hasAppliedDiscount(): Boolean {
        // Returns false only when shipping allocations are null or empty and no edge node has a
        // non-empty allocation list. A null lineItems, edges or node counts as no discount.
        // Example: empty shippingDiscountAllocations plus one edge whose node holds two
        // allocations gives !(true && false), which is true.
        return !(shippingDiscountAllocations.isNullOrEmpty()
                && lineItems?.edges?.firstOrNull { it.node?.discountAllocations?.isNotEmpty() == true } == null)
    }

    data class LineItem(
            @SerializedName("id")
            var id: String,
            @SerializedName("title")
            var title: String,
            @SerializedName("quantity")
            var quantity: Int,
            @SerializedName("unitPrice")
            var unitPrice: Price?,
            @SerializedName("variant")
            var variant: ProductVariant?,
            @SerializedName("discountAllocations")
            var discountAllocations: List<DiscountAllocation>? = null
    ) : Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them; a null id or title comes
         * back as an empty string rather than null.
         */
        constructor(source: Parcel) : this(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readInt(),
                source.readParcelable<Price>(Price::class.java.classLoader),
                source.readParcelable<ProductVariant>(ProductVariant::class.java.classLoader),
                source.createTypedArrayList(DiscountAllocation.CREATOR)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeInt(quantity)
            dest.writeParcelable(unitPrice, flags)
            dest.writeParcelable(variant, flags)
            // A null list is written as a marker that createTypedArrayList turns back into null,
            // so discountAllocations keeps its null state.
            dest.writeTypedList(discountAllocations)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<LineItem> {
            override fun createFromParcel(source: Parcel): LineItem = LineItem(source)
            override fun newArray(size: Int): Array<LineItem?> = arrayOfNulls(size)
        }
    }

}
