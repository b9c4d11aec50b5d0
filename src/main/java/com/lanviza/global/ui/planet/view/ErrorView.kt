/*
 * Builds an empty or error state view by inflating a layout with an icon, a title and an optional
 * action button into this ConstraintLayout. It fills the icon, text and action slots of the
 * interface it implements, and setMarginTop can optionally push the content down.
 */
package com.lanviza.global.ui.planet.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ButtonImageLayoutBinding
import utils.DensityUtils
import empty.IEmptyView as ErrorActions
import app.ui.command.ClickHandler

class ErrorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
    , ErrorActions {
    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this view during
     * construction.
     */
    val binding: ButtonImageLayoutBinding =
        ButtonImageLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    override fun setAction(text: CharSequence, action: ((View) -> Unit)?) {
        val actionButton = binding.actionButton
        // The button changes only when both a non-empty label and an action are given; otherwise
        // its visibility, text and listener are left as they were.
        if (!TextUtils.isEmpty(text) && action != null) {
            actionButton.visibility = View.VISIBLE
            actionButton.text = text
            actionButton.setOnClickListener(ClickHandler(action))
        }
    }

    override fun setIcon(iconResId: Int) {
        binding.iconView.setImageResource(iconResId)
    }

    fun setMarginTop(topDp: Int) {
        // Zero is the sentinel for keeping the layout's own gravity and padding.
        if (topDp == DEFAULT_VALUE) return

        binding.apply {
            contentLayout.gravity = Gravity.CENTER_HORIZONTAL
            // topDp is converted to pixels and applied as the view's top padding. The gravity is
            // centred horizontally at the same time.
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                DensityUtils.dp2px(topDp.toFloat()),
                contentLayout.paddingRight,
                contentLayout.paddingBottom
            )
        }
    }

    override fun setText(text: CharSequence) {
        binding.titleText.text = text
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
