package app.decor

import com.lanviza.global.view.SkipButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Countdown body for the splash skip button: shows label(n) for n = seconds down to 1, one second
 * each, then runs onFinish.
 */
class SkipButtonCountdown(
    private val seconds: Int,
    private val button: SkipButton,
    private val label: (Int) -> CharSequence,
    private val onFinish: () -> Unit,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (n in seconds downTo 1) {
            button.text = label(n)
            delay(1000L)
        }
        onFinish()
    }
}
