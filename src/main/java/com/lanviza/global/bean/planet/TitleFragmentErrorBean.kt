/*
 * Holds two integer image values and two strings, which default to zero or empty, and makes them
 * parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.lanviza.global.bean.planet

import android.os.Parcel
import android.os.Parcelable

data class TitleFragmentErrorBean(
    var imageDrawable: Int = 0,
    var imageDrawable1: Int = 0,
    var text: String = "",
    val text1: String= ""
) :
    Parcelable {
    /**
     * Reading a null string here throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageDrawable)
        parcel.writeInt(imageDrawable1)
        parcel.writeString(text)
        parcel.writeString(text1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleFragmentErrorBean> {
        override fun createFromParcel(parcel: Parcel): TitleFragmentErrorBean {
            return TitleFragmentErrorBean(parcel)
        }

        override fun newArray(size: Int): Array<TitleFragmentErrorBean?> {
            return arrayOfNulls(size)
        }
    }
}
