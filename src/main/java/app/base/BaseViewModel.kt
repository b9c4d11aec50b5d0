package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanviza.library.bean.LoadingData

/**
 * Root of the app's view models. It holds the three streams every screen observes when it
 * creates its view model: errors, short messages and the loading state. The screen shows an
 * error as a toast unless its handleError takes it, shows each message as a toast, and shows or
 * hides its loading dialog from each LoadingData.
 *
 * LoadingStateHelper, the next class down, writes these streams.
 */
abstract class BaseViewModel : ViewModel() {

    val errorLiveData = MutableLiveData<Throwable>()

    val messageLiveData = MutableLiveData<CharSequence>()

    val loadingLiveData = MutableLiveData<LoadingData>()
}
