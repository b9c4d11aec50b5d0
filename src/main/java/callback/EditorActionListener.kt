package callback

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Hands the field's text to the listener when the keyboard's search action is pressed. The
 * listener's result tells whether the action was consumed.
 */
class EditorActionListener(private val listener: (String) -> Boolean) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        return listener(v.text.toString())
    }
}
