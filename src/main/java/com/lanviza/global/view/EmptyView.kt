/*
 * Placeholder view that inflates ActionCardBinding into itself and, through IEmptyView, sets an
 * icon, a label and an optional action button.
 */
package com.lanviza.global.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.ActionCardBinding
import empty.IEmptyView

/**
 * 用于展示空的占位
 */
class EmptyView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    IEmptyView {

    companion object {
        const val NONE = 0
    }

    private val binding =
        ActionCardBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    override fun setIcon(@DrawableRes resId: Int) {
        binding.iconView.setImageResource(resId)
    }

    override fun setText(text: CharSequence) {
        binding.labelView.text = text
    }

    override fun setAction(text: CharSequence, clickListener: ((View) -> Unit)?) {
        binding.actionButton.apply {
            // Empty text hides the button and leaves any earlier listener in place. Non-empty text
            // shows the button with that text.
            if (text.isNotEmpty()) {
                isVisible = true
                this.text = text
                // The Kotlin lambda is wrapped in a View.OnClickListener. A null clickListener
                // passes null, which removes any earlier listener.
                setOnClickListener(clickListener?.let { listener -> View.OnClickListener { listener(it) } })
            } else {
                isVisible = false
            }
        }
    }
}
