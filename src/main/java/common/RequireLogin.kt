package common

import app.ui.RequestViewModel
import com.lanviza.global.bean.graphql.User

/**
 * Runs [callback] with the signed-in user. A signed-out user gets no callback run; with [showError] the
 * view model posts a NoLoginError instead.
 */
fun RequestViewModel.requireLogin(showError: Boolean = true, onCancel: (() -> Unit)? = null, callback: (User) -> Any?) {
    RequestViewModel.`requireLogin$default`(this, showError, onCancel, callback, 0, null)
}
