/*
 * An empty-state view that inflates its layout into itself and fills its icon, message and
 * optional action button through the IEmptyView methods.
 */
package com.lanviza.library.holder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import app.ui.binding.BaseControlBinding as HolderLayoutEmptyBinding

import empty.IEmptyView

class EmptyView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), IEmptyView {
    val binding = HolderLayoutEmptyBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun setIcon(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    override fun setText(text: CharSequence) {
        binding.text.text = text
    }

    /**
     * Non-empty text shows the button with that label and click block. Empty text hides the
     * button, clears its label and removes the listener, so an earlier action cannot fire. A null
     * block leaves the button shown but with no listener.
     */
    override fun setAction(text: CharSequence, block: ((View) -> Unit)?) {
        binding.control.apply {
            if (text.isNotEmpty()) {
                this.isVisible = true
                this.text = text
                setOnClickListener(block?.let { listener -> View.OnClickListener { listener(it) } })
            } else {
                this.isVisible = false
                this.text = ""
                setOnClickListener(null)
            }
        }
    }
}
