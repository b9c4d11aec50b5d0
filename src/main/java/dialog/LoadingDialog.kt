package dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.lanviza.library.R
import kotlinx.coroutines.Job

/**
 * Progress dialog shown by POPBaseActivity.showLoading: a spinner with a message. Cancelling it
 * (back key or outside touch, when cancelable) cancels the job it was shown for.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    /** The job the loading belongs to; null means nothing is cancelled with the dialog. */
    var callback: Job? = null

    val messageView: TextView

    init {
        setContentView(R.layout.holder_layout_loading)
        messageView = findViewById<TextView>(R.id.text_tv)!!
        setOnCancelListener { callback?.cancel() }
    }
}
