/*
 * Holds a mailing address keyed by an encoded id and passes it between Android components as a
 * Parcelable. The display methods join the nullable parts into text, using an empty string for any
 * missing part. toMap builds a key-value map of the editable fields. checkSupportCountry runs a
 * callback only for the one supported country. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.lanviza.global.bean.graphql

import com.lanviza.library.util.ToastHelper
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.widget.Toast

open class Address(
    val id: String
) : Parcelable {
    var name: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var province: String? = null
    var country: String? = null
    var city: String? = null
    var formattedArea: String? = null
    var zip: String? = null
    var address1: String? = null
    var address2: String? = null
    var company:String? = null
    var isDef: Boolean = false
    var selected: Boolean = false

    /**
     * The first line holds the two street lines and the second holds the locality. A missing part
     * still leaves its separator, so address1 "1 Main" with no address2 gives "1 Main " followed
     * by the newline.
     */
    fun getFullAddress() =
        (address1 ?: "") + " " + (address2 ?: "") +
                '\n' + (city ?: "") + " " + (province ?: "") +
                " " + (country ?: "") + " " + (zip ?: "")

    /**
     * Puts a line of name and phone before the same two address lines as getFullAddress, with four
     * spaces between the name and the phone.
     */
    fun nameAndFullAddress() =
        ((firstName ?: "") + " " + (lastName ?: "") + "    " + (phone ?: "") +
                '\n' + (address1 ?: "") + " " + (address2 ?: "") +
                '\n' + (city ?: "") + " " + (province ?: "") +
                " " + (country ?: "") + " " + (zip ?: ""))

    // Both ids are Base64-encoded URIs; they match when their paths are equal.
    fun isSelf(openId: String?) =
        if (openId.isNullOrEmpty())
            /**
             * A null or empty argument never matches, so no decoding is tried for it.
             */
            false
        else
            Uri.parse(String(Base64.decode(openId, Base64.DEFAULT), Charsets.UTF_8)).path ==
                    Uri.parse(String(Base64.decode(id, Base64.DEFAULT), Charsets.UTF_8)).path

    /**
     * A null id read from the parcel becomes an empty string. Each boolean comes back from a byte,
     * and any nonzero byte counts as true.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        name = parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        phone = parcel.readString()
        province = parcel.readString()
        country = parcel.readString()
        city = parcel.readString()
        formattedArea = parcel.readString()
        zip = parcel.readString()
        address1 = parcel.readString()
        address2 = parcel.readString()
        company = parcel.readString()
        isDef = parcel.readByte() != 0.toByte()
        selected = parcel.readByte() != 0.toByte()
    }

    /**
     * The match ignores case, so "united states" passes, while a null country fails.
     */
    fun isSupportCountry() = country.equals("United States", true)
    /**
     * When showMsg is false, an unsupported country is dropped silently and block never runs.
     */
    fun checkSupportCountry(showMsg: Boolean = false,block : () -> Unit){
        if(isSupportCountry()){
            block()
        }else{
            if(showMsg){
                ToastHelper.showToast("Currently, this platform only offers shipping to the U.S.", Toast.LENGTH_SHORT)
            }
        }
    }


    /**
     * The order here fixes the read order in the parcel constructor, so a new field must go at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(formattedArea)
        parcel.writeString(zip)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(company)
        parcel.writeByte(if (isDef) 1 else 0)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Leaves out id, name, company, formattedArea and both flags. Fields that are null stay in the
     * map as null values.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf<String, Any?>(
            "firstName" to firstName,
            "lastName" to lastName,
            "phone" to phone,
            "country" to country,
            "province" to province,
            "city" to city,
            "address1" to address1,
            "address2" to address2,
            "zip" to zip
        )
    }

    /**
     * Named CREATOR so that Android finds it as this class's Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }


}
