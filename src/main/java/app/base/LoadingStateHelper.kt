package app.base

import androidx.lifecycle.viewModelScope
import com.lanviza.library.bean.LoadingData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Base of RequestViewModel and so of every view model in the app. It posts errors and loading
 * states to the streams of BaseViewModel and launches coroutines in viewModelScope.
 */
abstract class LoadingStateHelper : BaseViewModel() {

    /**
     * A coroutine started by launchScoped that fails clears the loading state and posts its
     * error, in that order.
     */
    private val errorHandler = CoroutineExceptionHandler { _, error ->
        setLoading(false)
        postError(error)
    }

    /**
     * Posts the error; it may be called from any thread.
     */
    fun postError(error: Throwable) {
        errorLiveData.postValue(error)
    }

    /**
     * Posts a new loading state; it may be called from any thread. The text, cancelable flag and
     * job matter only when loading is true: they go to the loading dialog, and a job is
     * cancelled when the user cancels that dialog.
     */
    @JvmOverloads
    fun setLoading(
        loading: Boolean,
        text: CharSequence? = null,
        cancelable: Boolean = true,
        job: Job? = null
    ) {
        val data = LoadingData(loading, text)
        data.cancelable = cancelable
        data.job = job
        loadingLiveData.postValue(data)
    }

    /**
     * Launches block in viewModelScope, so it is cancelled when the view model is cleared. By
     * default a failure clears the loading state and goes to postError (see errorHandler).
     */
    @JvmOverloads
    fun launchScoped(
        context: CoroutineContext = errorHandler,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, start, block)
}
