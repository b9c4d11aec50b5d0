/*
 * Hosts a title-and-text cell and routes clicks on its value text through a dispatcher bound to
 * this layout.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BaseTitleTextBinding
import app.ui.listeners.ClickDispatcher

/**
 * attr and i are not read; the superclass receives null attributes.
 */
class ProductDescCellLayout(context: Context, attr: AttributeSet?, i: Int) : ConstraintLayout(context, null) {

    @JvmField val binding: BaseTitleTextBinding

    init {
        // this.context is the view's own context.
        val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BaseTitleTextBinding.inflate(inflater, this, true)
        binding.valueText.setOnClickListener(ClickDispatcher(this))
    }
}
