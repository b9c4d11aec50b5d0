@file:JvmName("ImageViewExt")

package ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads [url] into this view with Glide, bound to the view's lifecycle. [placeholder] shows while
 * loading; 0 means none. A null or empty url leaves the placeholder.
 */
@JvmOverloads
fun ImageView.load(url: String?, @DrawableRes placeholder: Int = 0) {
    Glide.with(this).asBitmap().load(url).placeholder(placeholder).into(this)
}
