/*
 * Auto-advances a ViewPager given from outside, tied to a Lifecycle. Flipping runs only while
 * enabled is true. It starts on lifecycle start, on pager attach and on adapter data change, and
 * stops on stop, detach or disabling. The flipping flag keeps the wish to flip, while job is the
 * running loop. Only the adapter present at construction is observed, so data changes are seen
 * only if the adapter is set before the helper is created.
 */
package com.lanviza.global.view.cycle

import android.database.DataSetObserver
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger

class FlipHelper(lifecycle: Lifecycle, val pager: ViewPager, var interval: Long) : DefaultLifecycleObserver {

    private var job: Job? = null
    /**
     * Stopping cancels the job but leaves this flag set, so later start events resume flipping.
     */
    private var flipping: Boolean = false

    /**
     * Switches flipping on or off. On starts at once when the pager can flip, and otherwise when
     * it next attaches or its data changes.
     */
    var enabled: Boolean
        get() = flipping
        set(value) {
            flipping = value
            if (value) startFlipping() else stopFlipping()
        }

    init {
        // An observer added to a lifecycle that has already started still receives onStart.
        lifecycle.addObserver(this)

        pager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (flipping) {
                    startFlipping()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                stopFlipping()

            }
        })

        pager.adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                if (flipping) {
                    startFlipping()
                } else {
                    stopFlipping()
                }
            }
        })
    }

    private fun startFlipping() {
        if (job?.isActive == true) return
        if ((pager.adapter?.count ?: 0) <= 1) return
        Logger.d("start new flipping")
        job = CoroutineScope(Dispatchers.Default).launch {
            // The loop also ends when the pager detaches, even if nothing cancelled the job.
            while (pager.isAttachedToWindow && isActive) {
                delay(interval)
                // A pager that is not visible skips this turn but keeps the loop alive.
                if (pager.visibility != View.VISIBLE) continue
                if ((pager.adapter?.count ?: 0) <= 1) break
                // The target page is computed on the background thread before posting. For
                // example, at page 2 the pager is set to 3.
                val index = pager.currentItem + 1
                launch(Dispatchers.Main) {
                    pager.currentItem = index
                }
            }
        }
    }

    private fun stopFlipping() {
        Logger.d("stop flipping")
        job?.cancel()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (flipping) {
            startFlipping()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        stopFlipping()
    }

}
