/*
 * Shows an order's status and one underlined, clickable tracking line per tracking entry of each
 * successful fulfillment. setup rebuilds those lines on every call, using trackViews to remove the
 * ones it added before. Clicks on a line go to a listener holding that track, and clicks on the
 * content area go through a dispatcher bound to this layout.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TextLinearBaseBinding
import app.click.ViewClickListener
import com.lanviza.global.bean.graphql.Order
import app.ui.listeners.ClickDispatcher2

class OrderStatusLayout(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    var trackAction: ((List<Order.Fulfillment>) -> Unit)? = null
    val binding: TextLinearBaseBinding
    /**
     * Holds only the TextViews setup added, so removal spares the layout's own children.
     */
    private val trackViews = ArrayList<TextView>()

    init {
        binding = TextLinearBaseBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        binding.contentLayout.setOnClickListener(ClickDispatcher2(this))
    }

    fun setup(order: Order?) {
        // A null order changes nothing, keeping any status and tracking lines already shown.
        if (order == null) {
            return
        }
        binding.valueText.text = order.status
        val contentLayout = binding.contentLayout
        // The new text views are appended to contentLayout. Tracking lines added by an earlier
        // call are removed first; other children stay.
        trackViews.forEach { contentLayout.removeView(it) }
        trackViews.clear()
        order.successfulFulfillments?.forEach { fulfillment ->
            fulfillment.track?.forEach { track ->
                val stringBuilder = SpannableStringBuilder()
                stringBuilder.append(fulfillment.trackingCompany)
                stringBuilder.append(":")
                // Example: company "Post" and number "AB12" give "Post:AB12", with start 5 and end
                // 9, so only the number is underlined.
                val start = stringBuilder.length
                stringBuilder.append(track.number)
                val end = stringBuilder.length
                stringBuilder.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val string: SpannedString = SpannedString(stringBuilder)
                val textView = TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Puts an 8dp gap above each line, converted to pixels.
                        topMargin = (8 * context.resources.displayMetrics.density).toInt()
                    }
                    setTextColor(Color.parseColor("#F6BB43"))
                    textSize = 14f
                    text = string
                    // The click carries the track object, with contentLayout passed as the second
                    // argument.
                    setOnClickListener(ViewClickListener(track, contentLayout))
                }
                contentLayout.addView(textView)
                trackViews.add(textView)

            }
        }

    }

}
