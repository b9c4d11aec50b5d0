/*
 * Gates app start on the privacy agreement and then a version check. run() suspends until the
 * stored privacy flag reads false or the agreement dialog's button listener resumes the
 * continuation it was given. Only a false result goes on to the version step. A missing stored
 * version calls onContinue at once; otherwise onContinue runs only when activity.checkUpgrade
 * returns false.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.prefs.CommonPrefs
import app.data.prefs.PrivacyChecker
import app.data.prefs.VersionReader
import app.ui2.InAppUrlSpan
import app.web.PolicyLinks
import com.lanviza.global.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AgreementCheckTask(private val activity: MainActivity, private val onContinue: () -> Unit) {

    suspend fun run() {
        // Bridges the callback-based dialog into the coroutine; if the continuation is never
        // resumed, run() stays suspended.
        val agreed = suspendCoroutine<Boolean> { continuation ->
            if (!(CommonPrefs.INSTANCE.read(PrivacyChecker.instance) as Boolean)) {
                continuation.resume(false)
                return@suspendCoroutine
            }
        showAgreementDialog(continuation)
    }
    // A true result ends run() here, skipping both the version check and onContinue.
    if (agreed) return

    // Then perform version check
    val version = CommonPrefs.INSTANCE.read(VersionReader.INSTANCE)
    if (version == null) {
        onContinue()
        return
    }

    val shouldUpdate = activity.checkUpgrade(version)
    if (shouldUpdate) return

        onContinue()
}

/**
 * Each of the three linked phrases is its own SpannableString with a URL span over its full
 * length. It is appended, and a bold span runs from the length captured before the append to the
 * new end, so bold covers exactly that phrase.
 */
private fun showAgreementDialog(continuation: Continuation<Boolean>) {
        val ss = SpannableStringBuilder()
        ss.append("By clicking \"AGREE AND CONTINUE\" you agree to our ")

        // Terms of Service
        val start = ss.length
        val tos = SpannableString("TERMS OF SERVICE, ")
        tos.setSpan(
        InAppUrlSpan(PolicyLinks.termsUrl),
        0,
        tos.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.append(tos)
        ss.setSpan(StyleSpan(Typeface.BOLD), start, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Shipping
        val start2 = ss.length
        val shipping = SpannableString("SHIPPING & RETURNS & RETURNS POLICY ")
        shipping.setSpan(
        InAppUrlSpan(PolicyLinks.shippingUrl),
        0,
        shipping.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.append(shipping)
        ss.setSpan(StyleSpan(Typeface.BOLD), start2, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        ss.append("and acknowledge that you have read our ")

        // Privacy Policy
        val start3 = ss.length
        val privacy = SpannableString("PRIVACY POLICY ")
        privacy.setSpan(
        InAppUrlSpan(PolicyLinks.privacyUrl),
        0,
        privacy.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.append(privacy)
        ss.setSpan(StyleSpan(Typeface.BOLD), start3, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        ss.append("in understanding our data collection policy.")

        // Freezes the built text into an immutable copy for the dialog.
        val message = SpannedString(ss)

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(null)
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setIcon(0)
        // The last call wins over the earlier setCancelable(true), so back presses and outside
        // taps don't dismiss the dialog.
        builder.setCancelable(false)
        builder.setPositiveButton("AGREE AND CONTINUE", DialogCancelListener(continuation))
        val dialog = builder.create()
        dialog.show()

        // Enable clickable links in the message
        val tvMessage = dialog.findViewById<TextView>(android.R.id.message)
        // Looked up after show(), when the dialog's views are set up, and the call is null-safe.
        // Without a LinkMovementMethod, the URL spans would render but ignore taps.
        tvMessage?.setMovementMethod(LinkMovementMethod())
        }
    }
