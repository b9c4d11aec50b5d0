/*
 * Holds an image's id, sources, size and alt text, which Gson fills through the serialized names,
 * and passes them between Android components as a Parcelable. getThumb inserts a size into the
 * file name of src, and getThumbByDisplayWidth works out that size from a share of the screen
 * width.
 */
package com.lanviza.global.bean.graphql

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.lanviza.global.App

import com.google.gson.annotations.SerializedName

import kotlin.math.max
import kotlin.math.min

data class Image(
    val id: String,
) : Parcelable {

    @SerializedName("originalSrc")
    var originalSrc: String? = null

    @SerializedName("transformedSrc")
    var src: String? = null
    var width = 0
    var height = 0

    @SerializedName("altText")
    var altText: String? = null

    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        src = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
        altText = parcel.readString()
    }

    /**
     * 获取指定尺寸的缩略图，size <= 0 时返回原图地址
     */
    fun getThumb(size: Int = 0): String? {
        if (size <= 0) {
            return src
        }
        val resourceUri = Uri.parse(src)
        // Splits at the first dot only, so shoe.v2.jpg with size 300 becomes shoe_300x.v2.jpg. A
        // name with no dot, or no last segment, gives back src unchanged.
        val thumbName = resourceUri.lastPathSegment?.split(".", limit = 2)?.let {
            //  name.webp?v=1 -->  {name , webp?v=1}
            if (it.size < 2) return src
            val (front, after) = it
            return@let "$front${"_${size}x"}.${after}"
        } ?: return src

        if (thumbName.isEmpty()) return src

        val outUri = resourceUri.pathSegments.toMutableList().let {
            it.removeAt(it.lastIndex)
            // Clearing the path keeps the scheme, host and query, and then the remaining segments
            // and the new name are appended.
            val builder = resourceUri
                .buildUpon()
                .path("")
            // 把每一个段 加到路径上
            it.forEach { segment ->
                builder.appendPath(segment)
            }
            return@let builder.appendPath(thumbName).build()
        }

        return outUri.toString()
    }

    /**
     * 按 占总宽度 的百分比 来获取他的缩略图
     */
    fun getThumbByDisplayWidth(widthInScreenPct: Float): String? {
        // 百分比限制在 0 和 1 之间
        val size = App.instance.resources.displayMetrics.widthPixels * max(min(widthInScreenPct, 1f), 0f)
        // On a screen 1080 pixels wide, 0.5 gives 540 and 1.5 is held to 1080. Zero or a negative
        // share gives size 0, so the full src comes back.
        return getThumb(size.toInt())
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes in the same order that the parcel constructor reads: id, src, width, height, altText.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(src)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(altText)
    }

    override fun describeContents(): Int {
        return 0
    }
}
