/*
 * Wraps a Context so that lookups of the window and layout inflater services return wrapped
 * versions, while all other services come from the base context. The wrapped WindowManager
 * forwards every call to the real one, except that a BadTokenException from addView is logged and
 * dropped. The application context is wrapped the same way, so the guard holds through that path
 * too.
 */
package app.toast

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Region
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import kotlin.LazyThreadSafetyMode

/**
 * Context wrapper whose WindowManager ignores BadTokenException when a toast window is added.
 */
class SafeToastContext(base: Context) : ContextWrapper(base) {

    /**
     * Built on the first WINDOW_SERVICE lookup; NONE mode does no locking.
     */
    val windowManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        SafeWindowManager(
            baseContext.getSystemService(WINDOW_SERVICE) as WindowManager
        )
    }
    /**
     * Cloned with this wrapper as context, so views it inflates look up services through here.
     */
    val layoutInflaterLazy = lazy(LazyThreadSafetyMode.NONE) {
        (baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).cloneInContext(this)
    }

    override fun getApplicationContext(): Context {
        // Builds a new wrapper on each call rather than caching one.
        return SafeToastContext(baseContext.applicationContext)
    }

    override fun getSystemService(name: String): Any? {
        return when (name) {
            WINDOW_SERVICE -> windowManagerLazy.value
            LAYOUT_INFLATER_SERVICE -> layoutInflaterLazy.value
            else -> super.getSystemService(name)
        }
    }

    class SafeWindowManager(val delegate: WindowManager) : WindowManager {

        @SuppressLint("LogNotTimber")
        override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
            // Only BadTokenException is caught: the view is then not added, and any other
            // exception still reaches the caller.
            try {
                delegate.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                Log.e("SafeToast", "Couldn't add Toast to WindowManager", e)
            }
        }

        override fun getDefaultDisplay(): Display? {
            return delegate.defaultDisplay
        }

        /**
         * Removal is forwarded without a guard.
         */
        override fun removeView(view: View?) {
            delegate.removeView(view)
        }

        override fun removeViewImmediate(view: View?) {
            delegate.removeViewImmediate(view)
        }

        override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
            delegate.updateViewLayout(view, params)
        }

        override fun requestAppKeyboardShortcuts(receiver: WindowManager.KeyboardShortcutsReceiver?, deviceId: Int) {
            delegate.requestAppKeyboardShortcuts(receiver, deviceId)
        }

        override fun getCurrentImeTouchRegion(): Region? {
            return delegate.currentImeTouchRegion
        }

    }
}
