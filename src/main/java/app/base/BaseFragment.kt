package app.base

import androidx.fragment.app.Fragment
import com.lanviza.library.base.POPBaseActivity
import kotlinx.coroutines.Job

/**
 * Base of the app's fragments. Errors and the loading dialog are handled by the host activity,
 * so a fragment and its activity share one loading dialog and one error policy (for example, a
 * NoLoginError opens the login screen).
 */
open class BaseFragment : Fragment() {

    /**
     * Returns true when the error was handled. The base hands it to the host activity and
     * returns false when there is no error or the fragment is not attached to a
     * POPBaseActivity; callers then show the error's message as a toast.
     */
    open fun handleError(throwable: Throwable?): Boolean {
        val host = activity as? POPBaseActivity ?: return false
        return throwable != null && host.handleError(throwable)
    }

    /**
     * Shows the host activity's loading dialog. It does nothing when the fragment is detached.
     */
    fun showLoading(message: CharSequence? = null, cancelable: Boolean = true, job: Job? = null) {
        (activity as? POPBaseActivity)?.showLoading(message, cancelable, job)
    }

    /**
     * Dismisses the host activity's loading dialog. Subclasses override it to also stop their
     * refresh indicators, and must call super.
     */
    open fun hideLoading() {
        (activity as? POPBaseActivity)?.dismissLoading()
    }
}
