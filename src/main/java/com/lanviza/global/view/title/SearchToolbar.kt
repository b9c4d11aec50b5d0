/*
 * A search toolbar that inflates its search bar layout into itself and shows the clear button only
 * while the input holds text. Callers can turn the input into a tap target, receive editor
 * actions, or build extra icons. The constructor wires the text watcher and the close button
 * handler once, so later calls only add listeners or read views.
 */
package com.lanviza.global.view.title

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.view.isVisible

import app.binding.SearchBarBinding2 as SearchToolbarBinding

import callback.EditorActionListener

import app.listeners.ViewClickHandler

import me.telvevo.view.DotLayout

class SearchToolbar(context: Context, attrs: AttributeSet?) : AbsToolbar(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * toolbar before the listeners in apply are set.
     */
    private var mBinding = SearchToolbarBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    ).apply {
        searchInput.addTextChangedListener(DeleteButtonWatcher(this))
        closeButton.setOnClickListener(ViewClickHandler(this))
    }

    /** The same views as mBinding, for screens that put their own actions in the side containers. */
    @JvmField
    val binding: SearchToolbarBinding = mBinding

    fun getDeleteView(): ImageButton = mBinding.closeButton

    fun getInputView(): EditText = mBinding.searchInput

    /**
     * Turning off focus stops the keyboard from opening and the text from being edited, so a tap
     * reaches the listener and the input acts as a button.
     */
    fun setOnInputClickListener(listener: (View) -> Unit) {
        mBinding.searchInput.apply {
            isFocusable = false
            setOnClickListener { listener(it) }
        }
    }

    fun setOnSearchListener(listener: (String) -> Boolean) {
        mBinding.searchInput.setOnEditorActionListener(EditorActionListener(listener))
    }

    /**
     * The icon is not added anywhere, so the caller must place the returned view. The 12dp margin
     * is converted to pixels by screen density, e.g. 12 × 2.0 = 24px. An index above 0 puts the
     * margin at the start, and 0 or a negative index puts it at the end.
     */
    fun addIcon(iconRes: Int, index: Int, block: (View) -> Unit): DotLayout {
        return DotLayout(context, null).apply {
            addView(ImageView(context).apply {
                setImageResource(iconRes)
                setBackgroundColor(0x00000000)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            })
            setOnClickListener { block(it) }
            layoutParams = (ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)).apply {
                val margin = (12f * context.resources.displayMetrics.density).toInt()
                if (index > 0) {
                    marginStart = margin
                } else {
                    marginEnd = margin
                }
            }
        }
    }

    private class DeleteButtonWatcher(private val binding: SearchToolbarBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Runs after every edit, so the button is gone while the text is empty and visible
         * otherwise. Before the first edit, its state comes from the layout.
         */
        override fun afterTextChanged(s: Editable?) {
            binding.closeButton.isVisible = !s.isNullOrEmpty()
        }
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
