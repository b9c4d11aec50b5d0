/*
 * Pairs the amount a discount took off with the discount application that produced it, mapped from
 * JSON by Gson and passed through an Android Parcel. The Parcel constructor reads both nested
 * Parcelables in the order writeToParcel writes them, so the two must change together.
 */
package com.lanviza.global.bean.graphql

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountAllocation(
        @SerializedName("allocatedAmount")
        var allocatedAmount: Price?,
        @SerializedName("discountApplication")
        var discountApplication: DiscountApplication?
) : Parcelable {


    constructor(source: Parcel) : this(
            source.readParcelable<Price>(Price::class.java.classLoader),
            source.readParcelable<DiscountApplication>(DiscountApplication::class.java.classLoader))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(allocatedAmount, flags)
        dest.writeParcelable(discountApplication, flags)
    }

    companion object CREATOR : Parcelable.Creator<DiscountAllocation> {
        override fun createFromParcel(source: Parcel): DiscountAllocation = DiscountAllocation(source)
        override fun newArray(size: Int): Array<DiscountAllocation?> = arrayOfNulls(size)
    }
}
