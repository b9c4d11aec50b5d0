/*
 * A title toolbar with a centered label between two side containers, each filled with a clickable
 * icon wrapper that can show a dot. After each layout pass, the label is padded equally on both
 * sides by the width of the wider container. setupScrollAlpha makes the bar transparent and then
 * hands it to a scroll listener.
 */
package com.lanviza.global.view.title

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.binding.DualLayoutBinding

import callback.ScrollChangeListener

import me.telvevo.view.DotLayout

import kotlin.math.max

class TitleToolbar(context: Context, attrs: AttributeSet?) : AbsToolbar(context, attrs) {
    private var mBinding = DualLayoutBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Replaces everything in rightLayout with a single icon, so repeated calls never stack icons
     * there.
     */
    fun addStartIcon(iconRes: Int, block: (View) -> Unit) {
        mBinding.rightLayout.run {
            removeAllViews()
            addView(createIconView(iconRes, block))
        }
    }

    /**
     * Works the same way as addStartIcon, but for leftLayout.
     */
    fun addEndIcon(iconRes: Int, block: (View) -> Unit) {
        mBinding.leftLayout.run {
            removeAllViews()
            addView(createIconView(iconRes, block))
        }
    }

    /**
     * index counts the children of rightLayout. An index out of range, or a child that is not a
     * DotLayout, is ignored. Deselecting hides the dot and sets its count to zero.
     */
    fun setIconSelected(index: Int, selected: Boolean) {
        (mBinding.rightLayout.getChildAt(index) as? DotLayout)?.let { child ->
            // the dot count is kept only while the icon is selected
            val lastCount = child.count
            child.showDot = selected
            child.count = if (selected) lastCount else 0
            child.postInvalidate()
        }
    }

    fun getTitleView(): TextView = mBinding.labelText

    /** The layout addStartIcon fills; callers may add more icons after the first. */
    fun getMenuLayout(): LinearLayout = mBinding.rightLayout

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Padding both sides by the wider container keeps the label centered. For example, a 48px
        // left container and a 120px right container give 120px of padding on each side.
        val width = max(mBinding.leftLayout.measuredWidth, mBinding.rightLayout.measuredWidth)
        mBinding.labelText.setPadding(width, 0, width, 0)
    }

    override fun setTitle(text: CharSequence?) {
        super.setTitle(text)
        mBinding.labelText.text = text
    }

    fun createIconView(iconRes: Int, block: (View) -> Unit): DotLayout {
        return DotLayout(context, null).apply {
            addView(ImageView(context).apply {
                setImageResource(iconRes)
                setBackgroundColor(0x00000000)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            })
            setOnClickListener { block(it) }
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The background and label start fully transparent. The alpha, 255 unless given, and this
     * toolbar are passed to the listener attached to view.
     */
    fun setupScrollAlpha(view: View, alpha: Int = 255) {
        background.alpha = 0
        mBinding.labelText.alpha = 0f
        view.setOnScrollChangeListener(ScrollChangeListener(alpha, this))
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
