/*
 * Carries a save type, an optional list of picked media and an optional post so they can pass
 * through a Parcel. writeToParcel writes the fields, and the secondary constructor, which the
 * CREATOR companion calls when unparcelling, reads them back in the same order.
 */
package com.lanviza.global.bean.planet

import android.os.Parcel
import android.os.Parcelable

import com.lanviza.global.bean.graphql.NewPostBean

import com.luck.picture.lib.entity.LocalMedia

data class SaveImageBean(
    var saveType: Int = 0,
    var list: ArrayList<LocalMedia>?,
    var newPostBean: NewPostBean? = null
) :
    Parcelable {
    /**
     * Reads must follow the write order exactly: the int, then the typed list, then the
     * parcelable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(LocalMedia.CREATOR),
        parcel.readParcelable(NewPostBean::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(saveType)
        parcel.writeTypedList(list)
        parcel.writeParcelable(newPostBean, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveImageBean> {
        override fun createFromParcel(parcel: Parcel): SaveImageBean {
            return SaveImageBean(parcel)
        }

        override fun newArray(size: Int): Array<SaveImageBean?> {
            return arrayOfNulls(size)
        }
    }
}
