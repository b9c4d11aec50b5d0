/*
 * Describes one discount application as three strings plus a nested Value, mapped from JSON by
 * Gson and copied across Android Parcels. Both classes read fields in their Parcel constructors in
 * exactly the order writeToParcel writes them, since a Parcel carries no field names, so
 * reordering one side without the other shifts every value. Each CREATOR companion is what Android
 * uses to rebuild instances and arrays.
 */
package com.lanviza.global.bean.graphql

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountApplication(
        @SerializedName("allocationMethod")
        var allocationMethod: String?,
        @SerializedName("targetSelection")
        var targetSelection: String?,
        @SerializedName("targetType")
        var targetType: String?,
        @SerializedName("value")
        var value: Value?
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readParcelable<Value>(Value::class.java.classLoader))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(allocationMethod)
        dest.writeString(targetSelection)
        dest.writeString(targetType)
        dest.writeParcelable(value, flags)
    }

    /**
     * Holds amount, currencyCode and percentage all as nullable strings, so no number parsing or
     * validation happens here.
     */
    class Value(
            @SerializedName("amount")
            var amount: String?,
            @SerializedName("currencyCode")
            var currencyCode: String?,
            @SerializedName("percentage")
            var percentage: String?
    ) : Parcelable {
        /**
         * Three readString calls match the three writeString calls below, and nulls survive the
         * round trip unchanged.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(amount)
            dest.writeString(currencyCode)
            dest.writeString(percentage)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel): Value {
                return Value(parcel)
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DiscountApplication> {
        override fun createFromParcel(parcel: Parcel): DiscountApplication {
            return DiscountApplication(parcel)
        }

        override fun newArray(size: Int): Array<DiscountApplication?> {
            return arrayOfNulls(size)
        }
    }
}
