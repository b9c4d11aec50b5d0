package mvvm

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.LoadingStateHelper
import com.lanviza.library.util.ToastHelper

/**
 * Lazily builds the fragment-scoped view model, wires its error, message and loading streams to
 * the fragment (the fragment is the lifecycle owner), then runs [block] on it once.
 * An error the fragment does not handle is shown as a toast of its message.
 */
inline fun <reified VM : LoadingStateHelper> BaseFragment.obtainViewModel(noinline block: (VM.() -> Unit)? = null): Lazy<VM> =
    lazy {
        val viewModel = ViewModelProvider(this)[VM::class.java]
        viewModel.errorLiveData.observe(this) { error ->
            if (!handleError(error)) activity?.let { ToastHelper.makeText(it, error.message ?: "", Toast.LENGTH_SHORT).show() }
        }
        viewModel.messageLiveData.observe(this) { message -> activity?.let { ToastHelper.makeText(it, message, Toast.LENGTH_SHORT).show() } }
        viewModel.loadingLiveData.observe(this) { data ->
            if (data.loading) showLoading(data.text, data.cancelable, data.job) else hideLoading()
        }
        block?.invoke(viewModel)
        viewModel
    }
