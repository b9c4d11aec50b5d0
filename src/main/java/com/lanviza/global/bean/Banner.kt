/*
 * A Gson-mapped promotional banner that is also Parcelable, so it can travel in Intents and
 * Bundles along with its nested Url. localFile turns the image URL into a cache path under the
 * app's external "splash" files folder. canDisplay checks the current time against the optional
 * begin and end strings. Url.jump opens the link only for page-type targets. The parcel
 * constructors and writeToParcel methods must read and write fields in the same order, or values
 * land in the wrong properties.
 */
package com.lanviza.global.bean

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.lanviza.global.App
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.Date
import ext.DateHelper

data class Banner(
    @SerializedName("id") var id: Int,
    @SerializedName("alias") var alias: String?,
    @SerializedName("button_text") var buttonText: String?,
    @SerializedName("enabled") var enabled: Boolean?,
    @SerializedName("image") var image: String?,
    @SerializedName("parent_id") var parentId: Int?,
    @SerializedName("priority") var priority: Int?,
    @SerializedName("url") var url: Url?,
    @SerializedName("begin_at") var beginAt: String?,
    @SerializedName("end_at") var endAt: String?,
    ) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. The nullable Boolean and Int
     * fields go through readValue, with as? casts, so a null written by writeValue comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(Url::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Cached copy of the image in the "splash" folder, named after the last path segment of the image URL without its query
    val localFile: File?
        get() {
            var name: String? = image?.substringBefore("?")
            val index: Int = name?.lastIndexOf("/") ?: -1
            if (index != -1) {
                name = name?.substring(index + 1, name.length)
            }
            // A URL ending in a slash leaves an empty name, and a null image leaves a null name;
            // both give no file.
            return if (name != null && name.isNotEmpty()) {
                File(App.instance.getExternalFilesDir("splash"), name)
            } else {
                null
            }
        }

    /**
     * Both bounds are exclusive, so a banner is hidden at exactly its begin or end instant. The
     * enabled flag is not consulted here.
     */
    fun canDisplay(): Boolean {
        val now = Date()
        val begin = DateHelper.parseDate(beginAt)
        val end = DateHelper.parseDate(endAt)
        // A bound that DateHelper.parseDate returns as null counts as open on that side.
        return (begin == null || now.after(begin)) &&
                (end == null || now.before(end))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(alias)
        parcel.writeString(buttonText)
        parcel.writeValue(enabled)
        parcel.writeString(image)
        parcel.writeValue(parentId)
        parcel.writeValue(priority)
        // writeParcelable records the Url's class along with its data, which the parcel
        // constructor's readParcelable call needs in order to rebuild it.
        parcel.writeParcelable(url, flags)
        parcel.writeString(beginAt)
        parcel.writeString(endAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel)
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }


    data class Url(
        @SerializedName("path") var path: String?,
        @SerializedName("showType") var showType: String?,
        @SerializedName("type") var type: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int
        ) {
        }

        /**
         * Only a showType of exactly "PAGE" does anything. Any exception from parsing the path or
         * starting the activity is caught and dropped, so a failed jump is silent.
         */
        fun jump(context: Context) {
            if (showType == "PAGE") {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(path))
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * The order must match the Url parcel constructor: path, showType, then type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(path)
            parcel.writeString(showType)
            parcel.writeValue(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Url> {
            override fun createFromParcel(parcel: Parcel): Url {
                return Url(parcel)
            }

            override fun newArray(size: Int): Array<Url?> {
                return arrayOfNulls(size)
            }
        }
    }
}
