/*
 * Carries a user's profile strings across Android Parcels: writeToParcel writes the six fields in
 * declaration order and the Parcel constructor reads them back in that same order, so both must
 * change together.
 */
package com.lanviza.global.bean.user

import android.os.Parcel
import android.os.Parcelable

data class ToUserBean(val avatar: String? = "",
                      val nickname: String? = "",
                      val bio: String? = "",
                      val likes: String? = "",
                      val following: String? = "",
                      val followers: String? = "") : Parcelable {
    /**
     * Each readString may return null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeString(bio)
        parcel.writeString(likes)
        parcel.writeString(following)
        parcel.writeString(followers)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ToUserBean> {
        override fun createFromParcel(parcel: Parcel): ToUserBean {
            return ToUserBean(parcel)
        }

        override fun newArray(size: Int): Array<ToUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
