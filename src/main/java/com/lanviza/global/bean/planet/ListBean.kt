/*
 * Carries a list entry's id, view count, name and display strings. It is Parcelable so Android can
 * pass it between components. Gson reads the view count from either view_count or viewCount, and
 * it falls back to 0 when neither is present.
 */
package com.lanviza.global.bean.planet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListBean(
    val id: Int,
    @SerializedName(value = "view_count", alternate = ["viewCount"])
    val viewCount: Int = 0,
    val name: String?,
    val prefix: String? = "",
    val icon: String? = "",
    val description: String? = "",
    val backgroundImage: String? = ""
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing one order
     * without the other shifts every value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(viewCount)
        parcel.writeString(name)
        parcel.writeString(prefix)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeString(backgroundImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object must be named CREATOR so the Android Parcelable mechanism can find it.
     */
    companion object CREATOR : Parcelable.Creator<ListBean> {
        override fun createFromParcel(parcel: Parcel): ListBean {
            return ListBean(parcel)
        }

        override fun newArray(size: Int): Array<ListBean?> {
            return arrayOfNulls(size)
        }
    }

}
