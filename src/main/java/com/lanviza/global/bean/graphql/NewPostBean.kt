/*
 * Carries a new post's text, title, picture addresses and channel list as a Parcelable, so it can
 * be passed between Android components.
 */
package com.lanviza.global.bean.graphql

import android.os.Parcel
import android.os.Parcelable

import com.lanviza.global.bean.planet.ListBean

import java.util.ArrayList

data class NewPostBean(
    var content: String? = "",
    var contentPicturesUrl:ArrayList<String>? = arrayListOf(),
    var socialPostChannelName: ArrayList<ListBean>?,
    var title: String? = ""
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. Each list comes back as null
     * when null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(ListBean.CREATOR),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeStringList(contentPicturesUrl)
        parcel.writeTypedList(socialPostChannelName)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable lookup needs a static CREATOR, which this named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<NewPostBean> {
        override fun createFromParcel(parcel: Parcel): NewPostBean {
            return NewPostBean(parcel)
        }

        override fun newArray(size: Int): Array<NewPostBean?> {
            return arrayOfNulls(size)
        }
    }

}
