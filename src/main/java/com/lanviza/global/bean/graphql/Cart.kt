/*
 * Models a shopping cart as Gson fills it from JSON, with some keys mapped through SerializedName.
 * Its line items and buyer are Parcelables. A line item compares its requested quantity with its
 * variant's stock to report out-of-stock, shortage and low-stock states, and it will not become
 * checked while it is short. The parcel form of Buyer carries only its three contact strings.
 */
package com.lanviza.global.bean.graphql

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cart(
    val id: String
) {
    /**
     * Gson fills this from the JSON key buyerIdentity.
     */
    @SerializedName("buyerIdentity")
    var buyer: Buyer? = null
    var lines: PageResult<LineItem>? = null


    var createdAt: String? = null

    var updatedAt: String? = null

    data class LineItem(
        val id: String,
        var quantity: Int,
        val merchandise: ProductVariant
    ) : Parcelable {
        /**
         * A set is ignored while quantity exceeds stock, so a short item keeps its earlier state,
         * which is false by default.
         */
        var checked: Boolean = false
            get() = field
            set(value) {
                if (!quantityShortage()) {
                    field = value
                }
            }



        /**
         * Reads id, quantity and then merchandise, in the order writeToParcel writes them. A
         * missing id or merchandise throws here.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!,parcel.readInt(),parcel.readParcelable(ProductVariant::class.java.classLoader)!!) {

        }

        fun outOfStock() = merchandise.quantity <= 0
        /**
         * For example, quantity 5 against stock 3 is short, but 3 against 3 is not.
         */
        fun quantityShortage() = quantity > merchandise.quantity

        /**
         * Also true when stock is under 12 even if the quantity fits, so stock 10 with quantity 1
         * still warns.
         */
        fun quantityWarning() = quantityShortage() || merchandise.quantity < 12

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(quantity)
            parcel.writeParcelable(merchandise, flags)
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

    class Buyer():Parcelable {
        var countryCode:String? = null
        var email:String? = null
        var phone:String? = null

        /**
         * Gson fills this from the JSON key customer.
         */
        @SerializedName("customer")
        var user:User? = null

        /**
         * Only the three strings are read back, so user stays null after unparcelling.
         */
        constructor(parcel: Parcel) : this() {
            this.countryCode = parcel.readString()
            this.email = parcel.readString()
            this.phone = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(countryCode)
            parcel.writeString(email)
            parcel.writeString(phone)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Buyer> {
            override fun createFromParcel(parcel: Parcel): Buyer {
                return Buyer(parcel)
            }

            override fun newArray(size: Int): Array<Buyer?> {
                return arrayOfNulls(size)
            }
        }

    }
}
