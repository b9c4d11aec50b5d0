/*
 * Scroller that ignores the duration it is asked for and always uses the pager's current duration
 * field.
 */
package com.lanviza.global.view.cycle

import android.content.Context
import android.widget.Scroller

class CycleScroller(context: Context?, private val pager: CycleViewPager) : Scroller(context) {
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, pager.duration)
    }
}
