/*
 * Carries an optional TitleFragmentErrorBean, a gid and a view pager position through a Parcel,
 * and rebuilds them using the CREATOR companion.
 */
package com.lanviza.global.bean.planet

import android.os.Parcel
import android.os.Parcelable

data class ToTitleListBean(
    val errorBean: TitleFragmentErrorBean?,
    val gid: String?,
    val viewPagerPosition: Int
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing the order on either
     * side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TitleFragmentErrorBean::class.java.classLoader),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errorBean, flags)
        parcel.writeString(gid)
        parcel.writeInt(viewPagerPosition)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ToTitleListBean> {
        override fun createFromParcel(parcel: Parcel): ToTitleListBean = ToTitleListBean(parcel)

        override fun newArray(size: Int): Array<ToTitleListBean?> = arrayOfNulls(size)
    }
}
