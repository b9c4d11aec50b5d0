/*
 * ViewPager that moves to the next page every flipInterval ms while autoStart is set. Each page
 * change animates over duration ms, because init swaps in a CycleScroller through reflection. A
 * coroutine job starts flipping on attach, when the window becomes visible, on touch release and
 * on adapter data changes. It stops on touch down, detach and window hiding. The adapter must
 * implement ICycleAdapter.
 */
package com.lanviza.global.view.cycle

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.LoopPagerSource as ICycleAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class CycleViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    private var job: Job? = null
    private var dataObserver: DataSetObserver? = null
    /**
     * Only the triggers below read this flag. Setting it to true while attached starts nothing
     * until the next attach, touch release, visibility change or data change.
     */
    var autoStart = false
    /**
     * Read again before each wait, so a change applies from the next step.
     */
    var flipInterval = 5000L
    /**
     * Read by CycleScroller each time a scroll starts.
     */
    var duration = 1000

    init {
        try {
            // Swaps ViewPager's private field "mScroller" for a CycleScroller so page scrolls take
            // `duration` ms. If the field is missing or inaccessible, the error is only printed
            // and the pager runs without it.
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(this, CycleScroller(context, this))
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * A finger down pauses the timer. Lifting or cancelling restarts it with a full interval, so
     * no page turns in the middle of a drag.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> stopFlipping()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (autoStart) startFlipping()
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlipping()
    }

    /**
     * Any window visibility other than VISIBLE stops flipping, even when autoStart is true.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE && autoStart) {
            startFlipping()
        } else {
            stopFlipping()
        }

    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // A null adapter also fails this check and throws IllegalArgumentException.
        require(adapter is ICycleAdapter) { "please implement ICycleAdapter" }
        // Removes the observer from the old adapter so that its data changes can no longer restart
        // flipping.
        dataObserver?.let { this.adapter?.unregisterDataSetObserver(it) }
        val observer = object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                if (autoStart) {
                    startFlipping()
                }
            }
        }
        dataObserver = observer
        adapter.registerDataSetObserver(observer)
        super.setAdapter(adapter)
    }

    private fun startFlipping() {
        // Keeps a second job from starting while one is running.
        if (job?.isActive == true) return
        // With zero or one page there is nothing to flip to.
        if ((adapter?.count ?: 0) <= 1) return
        // The loop only waits on Dispatchers.Default. Each page change is posted to Main, because
        // views must be changed on the main thread.
        job = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                delay(flipInterval)
                // The count is checked again after each wait. If pages shrank to one, the loop
                // ends, and a later data change can start it again.
                if ((adapter?.count ?: 0) <= 1) break
                launch(Dispatchers.Main) {
                    // For example, from page 3 this scrolls, animated, to page 4.
                    setCurrentItem(currentItem + 1, true)
                }
            }
        }
    }

    private fun stopFlipping() {
        job?.cancel()
    }

}
