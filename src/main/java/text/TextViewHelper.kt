package text

import android.widget.TextView

/**
 * Text helpers for list rows.
 */
object TextViewHelper {

    /**
     * Shows [prefix] followed by [text] in [view], e.g. ("Date:", "2021-05-01") gives
     * "Date:2021-05-01". A null or empty [text] clears the view instead of showing the prefix
     * alone.
     */
    @JvmStatic
    fun setPrefixedText(prefix: CharSequence, text: CharSequence?, view: TextView) {
        view.text = if (text.isNullOrEmpty()) "" else "$prefix$text"
    }
}
