package common

import app.ui.LoginRequiredBase
import com.lanviza.global.bean.graphql.User

/**
 * Runs [action] with the signed-in user. A signed-out user gets no action run; with [showError]
 * the fragment handles a NoLoginError instead.
 */
fun LoginRequiredBase.ensureLoggedIn(showError: Boolean = true, onCancel: (() -> Unit)? = null, action: (User) -> Any?) {
    LoginRequiredBase.`ensureLoggedIn$default`(this, showError, onCancel, action, 0, null)
}
