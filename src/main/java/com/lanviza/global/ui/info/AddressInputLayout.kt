/*
 * Wraps a labelled text field with an error label and a divider line, and checks its text against
 * an optional regex. The init block reads the hint and whether the divider shows from the layout
 * attributes. setValidator installs the pattern and a focus listener, and validate and setError
 * drive the label and the divider color from the result. Without a validator, every input counts
 * as valid.
 */
package com.lanviza.global.ui.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanviza.global.R
import app.binding.InputFieldBinding
import app.checkout.ui.FocusErrorListener

class AddressInputLayout(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated into this layout at construction and declared before init, since property
     * initializers run in order and init uses it.
     */
    private val mBinding = InputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both colors are resolved on the first error change, not at construction.
     */
    private val mDivideColor by lazy {
        ContextCompat.getColor(context, 2131099896)
    }

    private val mDivideErrorColor by lazy {
        ContextCompat.getColor(context, 2131099971)
    }

    private var validator: Regex? = null

    private var errorText: CharSequence? = null

    private var showDivider = false

    /**
     * The whole text must match, not just a part: with a pattern of five digits, 12345 passes and
     * 1234 fails. A pass always clears the error; a failure shows errorText only when show is
     * true, so a silent check never adds an error.
     */
    fun validate(show: Boolean): Boolean {
        val validator = validator ?: return true
        val text = mBinding.inputEt.text
        return if (validator.matches(text)) {
            setError(null)
            true
        } else {
            if (show) setError(errorText)
            false
        }
    }

    fun setValidator(validator: Regex, errorText: CharSequence?) {
        this.validator = validator
        this.errorText = errorText
        // Replaces any earlier focus listener on the field with one bound to this layout.
        mBinding.inputEt.onFocusChangeListener = FocusErrorListener(this)
    }

    fun getInput(): EditText = mBinding.inputEt

    fun setText(text: String?) {
        mBinding.inputEt.setText(text)
    }

    fun getText(): String = mBinding.inputEt.text.toString()

    fun setError(text: CharSequence?) {
        // Null or empty text hides the label and puts the divider back to its configured state.
        // Any other text shows the label and forces the divider visible in the error color, even
        // when the divider is configured hidden.
        if (text.isNullOrEmpty()) {
            mBinding.labelView.apply {
                visibility = GONE
                setText(text)
            }
            if (showDivider) {
                mBinding.divideView.setBackgroundColor(mDivideColor)
                mBinding.divideView.visibility = VISIBLE
            } else {
                mBinding.divideView.visibility = GONE
            }
        } else {
            mBinding.labelView.apply {
                visibility = VISIBLE
                setText(text)
            }
            mBinding.divideView.setBackgroundColor(mDivideErrorColor)
            mBinding.divideView.visibility = VISIBLE
        }
    }

    override fun setFocusable(focusable: Boolean) {
        // Forwarded so that making the layout unfocusable also stops the inner field from taking
        // focus.
        super.setFocusable(focusable)
        mBinding.inputEt.isFocusable = focusable
    }

    init {
        // Index 1 supplies the hint and index 0 whether the divider shows, hidden by default; the
        // array is recycled once both are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddressInputLayout)
        mBinding.inputLayout.hint = typedArray.getString(1)
        typedArray.getBoolean(0, false).also {
            this.showDivider = it
            mBinding.divideView.visibility = if (it) VISIBLE else GONE
        }
        typedArray.recycle()
    }
}
