/*
 * Describes a store product as Gson maps it from the response, with availableForSale read into
 * onSale and descriptionHtml read into desc. It also passes through a Parcel between Android
 * components. writeToParcel writes id, title, onSale, images, priceRange and desc, and the Parcel
 * constructor reads them back in that same order. variants is not part of the parcel.
 */
package com.lanviza.global.bean.graphql

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.data.prefs.CommonPrefs

/**
 * 商品
 */
data class Product(val id: String):Parcelable{
    /**
     * A null id string read from the parcel becomes "" because id is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        title = parcel.readString()
        // onSale is stored as a byte, and any non-zero byte reads back as true.
        onSale = parcel.readByte() != 0.toByte()
        images = parcel.readParcelable(PageResult::class.java.classLoader)
        priceRange = parcel.readParcelable(PriceRange::class.java.classLoader)
        desc = parcel.readString()
    }

    var title: String?=null
    @SerializedName("availableForSale")
    var onSale: Boolean = false
    var images: PageResult<Image>? = null
    var priceRange: PriceRange? = null
    @SerializedName("descriptionHtml")
    var desc: String? = null
    var variants: PageResult<ProductVariant>? = null

    /**
     * Rebuilt on every access from id. For example, id "abc" passes "product/abc" to
     * CommonPrefs.buildShareUrl.
     */
    val shareUrl:String
        get() = CommonPrefs.INSTANCE.buildShareUrl("product/${id}")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeByte(if (onSale) 1 else 0)
        parcel.writeParcelable(images, flags)
        parcel.writeParcelable(priceRange, flags)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
