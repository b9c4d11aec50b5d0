/*
 * Settings row that inflates SwitchSettingBinding into itself. It reads its XML attributes once,
 * in init, to set the description text, to show either a switch or a content text on the right,
 * and to show or hide a divider. Afterwards setContent, setSwitch and setOnSwitchListener change
 * only the inflated views.
 */
package com.lanviza.global.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanviza.global.R
import com.suke.widget.SwitchButton
import app.binding.SwitchSettingBinding

class SettingItemLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val NONE = 0
    }

    private val mBinding = SwitchSettingBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Both flags default to false, so a row with no attributes shows titleView and hides the
     * switch and divider. getString returns null for an unset title or content, and a TextView
     * shows null text as empty. The typed array is recycled once all four values are read.
     */
    init {
        // attribute indices within R.styleable.SettingItemLayout
        context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout).apply {
            val title = getString(3)
            val content = getString(0)
            val showSwitch = getBoolean(2, false)
            val showDivider = getBoolean(1, false)
            mBinding.descriptionView.text = title
            if (showSwitch) {
                mBinding.switchButton.visibility = View.VISIBLE
                mBinding.titleView.visibility = View.GONE
            } else {
                mBinding.switchButton.visibility = View.GONE
                mBinding.titleView.apply {
                    visibility = View.VISIBLE
                    text = content
                }
            }
            mBinding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }.recycle()
    }


    /**
     * Writes titleView, which is visible only when the showSwitch attribute was false, so the text
     * does not appear on a switch row.
     */
    fun setContent(content: CharSequence) {
        mBinding.titleView.text = content
    }

    /**
     * Forwards the switch's checked changes to a Kotlin lambda, replacing any listener set before.
     */
    fun setOnSwitchListener(listener: (SwitchButton, Boolean) -> Unit) {
        mBinding.switchButton.setOnCheckedChangeListener { view, isChecked -> listener(view, isChecked) }
    }

    fun setSwitch(checked: Boolean) {
        mBinding.switchButton.isChecked = checked
    }
}
