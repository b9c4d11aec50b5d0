/*
 * Formatting helpers for feed views, grouped in a companion object so they are called without an
 * instance. They style a follow button, shorten large counts with k/m/b suffixes, render
 * timestamps with one of two fixed patterns, and size a cover view from width and height values
 * embedded in an image URL. The helpers share no state, apart from the date formats cached in
 * DateFormatHolder.
 */
package app.feed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanviza.global.R
import timeutil.DateFormatHolder
import utils.DensityUtils
import utils.ScreenUtils
import java.math.BigDecimal
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date

class ViewHelpers {
    companion object ViewFormatter {
        /**
         * Sets the text, background and text colour together, so one call fully switches the
         * button between its two states.
         */
        fun setFollowButton(
            context: Context,
            view: TextView,
            followed: Boolean,
            yes: String = "Following",
            no: String = "+Follow"
        ) {
            if (followed) {
                view.text = yes
                view.setBackgroundResource(R.drawable.bg_gradiant_23ffffff_linear_angle15_r29)
                view.setTextColor(context.resources.getColor(R.color.color_707070, null))
            } else {
                view.text = no
                view.setBackgroundResource(2131099897)
                view.setTextColor(context.resources.getColor(R.color.color_000000, null))
            }
        }
        /**
         * Each threshold is strict, so exactly 10000 stays "10000". Example: 1234567 is over
         * 1,000,000, so it is divided by 1,000,000 and rounded half-up to one decimal, giving
         * "1.2m".
         */
        fun formatCount(count: Int): String {
            if (count > 1_000_000_000) {
                return (BigDecimal(count).divide(BigDecimal(1_000_000_000), 1, BigDecimal.ROUND_HALF_UP)
                    .toDouble().toString() + "b")
            }
            if (count > 1_000_000) {
                return (BigDecimal(count).divide(BigDecimal(1_000_000), 1, BigDecimal.ROUND_HALF_UP)
                    .toDouble().toString() + "m")
            }
            if (count > 10_000) {
                return (BigDecimal(count).divide(BigDecimal(1_000), 1, BigDecimal.ROUND_HALF_UP)
                    .toDouble().toString() + "k")
            }
            return count.toString()
        }

        /**
         * Any type other than 1 or 2 returns an empty string. Each pattern's SimpleDateFormat is
         * built once and reused from the map returned by DateFormatHolder.formats.get().
         */
        fun formatDate(timestamp: Long, type: Int): String {
            var dateStrFormat = ""
            val format = when (type) {
                1 -> "yyyy-MM-dd HH:mm:ss"
                2 -> "yy-MM-dd HH:mm"
                else -> ""
            }
            if (!TextUtils.isEmpty(format)) {
                dateStrFormat = DateFormatHolder.formats.get().getOrPut(format) {
                    SimpleDateFormat(format)
                }.format(Date(timestamp))
            }
            return dateStrFormat
        }
        /**
         * Example: with scale 0, a URL ending "_600x900.jpg" gives 900/600 = 1.5, so the height is
         * 1.5 times the screen width. An empty URL keeps ratio 1, a square. An unparseable URL
         * leaves ratio 0, which the clamp raises to 2/3.
         */
        fun adjustCoverHeight(view: View, url: String, scale: Int) {
            var ratio = 1f
            val wb = when (scale) {
                0 -> ScreenUtils.getScreenWidth().toFloat()
                1 -> (ScreenUtils.getScreenWidth().toFloat() / 2 - DensityUtils.dp2px(18f))
                else -> ScreenUtils.getScreenWidth().toFloat()
            }
            if (!TextUtils.isEmpty(url)) {
                ratio = 0f
                // The image size is read from the URL path, which ends in "_<width>x<height>.<ext>"
                try {
                    val parts = URI(url).path.split("_")
                    if (!parts.isEmpty()) {
                        val mediaSize = parts[parts.size - 1].split(".")
                        if (!mediaSize.isEmpty()) {
                            val size = mediaSize[0].split("x")
                            if (size.size == 2) {
                                ratio = size[1].toFloat() / size[0].toFloat()
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                if (ratio < 2f / 3f) {
                    ratio = 2f / 3f
                } else if (ratio > 3f / 2f) {
                    ratio = 3f / 2f
                }
            }
            // The cast throws unless the view's parent gives it ConstraintLayout.LayoutParams.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.height = (wb * ratio).toInt()
            // Assigning the params back is what makes the view request a new layout with the
            // changed height.
            view.layoutParams = params
        }

    }
}
