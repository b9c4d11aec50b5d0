/*
 * Models one purchasable variant of a product. Gson maps priceV2, quantityAvailable and
 * availableForSale onto price, quantity and onSale. The parent product and userQuantity are
 * declared in the body, so they sit outside the data-class equals, hashCode and copy. The Parcel
 * constructor reads every field, those two included, in the exact order writeToParcel writes them.
 * The stock helpers derive their answers from quantity and onSale.
 */
package com.lanviza.global.bean.graphql

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductVariant(val id: String,
                          var title:String?=null,
                          @SerializedName("priceV2")
                          var price: Price? = null,
                          @SerializedName("quantityAvailable")
                          var quantity:Int = 0,
                          @SerializedName("availableForSale")
                          var onSale:Boolean=false,
                          var image:Image?=null
)  :Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        title = parcel.readString()
        price = parcel.readParcelable(PriceRange::class.java.classLoader)
        quantity = parcel.readInt()
        onSale = parcel.readByte() != 0.toByte()
        image = parcel.readParcelable(Image::class.java.classLoader)
        // Product's own parcel form holds no variants, so nesting it here does not recurse back
        // into this variant.
        product = parcel.readParcelable(Product::class.java.classLoader)
        userQuantity = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeParcelable(price, flags)
        parcel.writeInt(quantity)
        parcel.writeByte(if (onSale) 1 else 0)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(product, flags)
        parcel.writeInt(userQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductVariant> {
        override fun createFromParcel(parcel: Parcel): ProductVariant {
            return ProductVariant(parcel)
        }

        override fun newArray(size: Int): Array<ProductVariant?> {
            return arrayOfNulls(size)
        }
    }

    var product:Product?=null

    var userQuantity = 0

    /**
     * Needs both conditions. For example, onSale true with quantity 0 gives false.
     */
    fun hasInventory() = onSale && quantity > 0

    /**
     * Looks only at quantity and ignores onSale, so a zero or negative count counts as out of
     * stock.
     */
    fun outOfStock() = quantity <= 0

    /**
     * True at 12 or below, including zero and negative counts, so it also holds for out-of-stock
     * variants.
     */
    fun quantityWarning() = quantity <= 12

    /**
     * Only the exact title "Default Title" becomes an empty string. Any other value, null
     * included, passes through unchanged.
     */
    val filteredTitle:String?
        get() = if(title == "Default Title") ""else title
}
