package app.ui.dialog2

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the tag dialog's input field and shows how many characters it holds in countText.
 */
class SearchTextWatcher(private val dialog: SocialTagDialog) : TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

	override fun afterTextChanged(s: Editable?) {
		dialog.binding.countText.text = (s?.length ?: 0).toString()
	}
}
