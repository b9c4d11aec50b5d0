/*
 * A base activity that keeps at most one tracked loading dialog, offers an overridable error hook,
 * and hides the soft keyboard on touches that no view consumed.
 */
package com.lanviza.library.base

import android.app.Dialog
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import dialog.LoadingDialog

import kotlinx.coroutines.Job

abstract class POPBaseActivity : AppCompatActivity() {

    private var progressDialog: Dialog? = null

    open fun handleError(error: Throwable): Boolean {
        return false
    }

    open fun dismissLoading() {
        progressDialog?.dismiss()
    }

    fun showLoading(
        message: CharSequence? = null,
        cancelable: Boolean = true,
        callback: Job? = null
    ) {
        // While a dialog is showing, later calls are ignored, so the first call's message,
        // cancelability and callback stay in place. A dismissed dialog no longer counts, so the
        // next call builds a new one.
        if (progressDialog?.isShowing == true) return

        LoadingDialog(this).apply {
            messageView.text = message
            setCancelable(cancelable)
            this.callback = callback
            show()
        }.also {
            progressDialog = it
        }
    }

    /**
     * Uses the focused view's window token, or the decor view's token if nothing has focus.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        (window.currentFocus ?: window.decorView).let { decorView ->
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(decorView.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }
}
