@file:JvmName("ViewClickExt")

package ext

import android.view.View
import throttle.ClickThrottle

/**
 * Click listener that ignores taps coming sooner than [interval] ms after the last accepted one.
 */
fun View.onSingleClick(interval: Long = ClickThrottle.DEFAULT_INTERVAL, post: (View) -> Unit) {
    ClickThrottle.throttle(this, null, interval, post, 0)
}
