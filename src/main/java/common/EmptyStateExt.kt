package common

import app.ui2.EmptyStateKt
import com.lanviza.library.holder.EmptyLayout

/**
 * Extension forms of the [EmptyStateKt] states, for Kotlin callers: the error page and the
 * no-internet page, each with a Reload button that calls [onReload].
 */
fun EmptyLayout.showError(onReload: () -> Unit) {
    EmptyStateKt.showError(this, onReload)
}

fun EmptyLayout.showNoInternet(onReload: () -> Unit) {
    EmptyStateKt.showNoInternet(this, onReload)
}
