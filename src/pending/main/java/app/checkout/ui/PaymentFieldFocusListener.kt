/*
 * One focus listener serves four inputs, picked by the target code that each public constructor
 * sets. onFocusChange casts the stored component back to its type; the three Adyen views clear
 * their error on focus and, on blur, show the reason of an Invalid validation. The e-mail case
 * acts only on blur, with fixed English messages.
 */
package app.checkout.ui

import android.view.View
import android.widget.EditText
import app.ui.EmailInput
import com.adyen.checkout.bacs.BacsDirectDebitInputView
import com.adyen.checkout.giftcard.GiftCardView
import com.adyen.checkout.sepa.SepaView
import com.google.android.material.textfield.TextInputLayout

/**
 * Focus listener for payment and e-mail input fields: clears the field's error when it gains focus and shows the
 * validation error when it loses focus.
 */
class PaymentFieldFocusListener private constructor(val target: Int, val component: Any) :
    View.OnFocusChangeListener {

    // target: 0 = Bacs direct debit, 1 = gift card, 2 = SEPA, 3 = e-mail input
    constructor(bacsDirectDebitInputView: BacsDirectDebitInputView) : this(0, bacsDirectDebitInputView)

    constructor(giftCardView: GiftCardView) : this(1, giftCardView)

    constructor(sepaView: SepaView) : this(2, sepaView)

    constructor(emailInput: EmailInput) : this(3, emailInput)

    /**
     * The view is read only in the e-mail case and must be an EditText there; the Adyen cases read
     * state from the stored component.
     */
    override fun onFocusChange(view: View?, isFocused: Boolean) {
        when (target) {
            // Null output data leaves the error null, so blurring sets nothing.
            0 -> {
                val bacsDirectDebitInputView = component as BacsDirectDebitInputView
                val state = (bacsDirectDebitInputView.component as com.adyen.checkout.bacs.BacsDirectDebitComponent).outputData as com.adyen.checkout.bacs.BacsDirectDebitOutputData?
                val bacsError = if (state != null && state.d != null) state.d.b else null
                if (isFocused) {
                    bacsDirectDebitInputView.c.i.error = null
                } else if (bacsError is com.adyen.checkout.components.ui.Validation.Invalid) {
                    bacsDirectDebitInputView.c.i.error =
                        bacsDirectDebitInputView.b.getString(bacsError.reason)
                }
            }
            1 -> {
                val giftCardView = component as GiftCardView
                val state = (giftCardView.component as com.adyen.checkout.giftcard.GiftCardComponent).outputData as com.adyen.checkout.giftcard.GiftCardOutputData?
                val cardError = if (state != null && state.a != null) state.a.b else null
                // Only an Invalid result sets an error; a valid or missing state leaves any shown
                // error as it is.
                if (isFocused) {
                    (giftCardView.c.d as TextInputLayout).error = null
                } else if (cardError is com.adyen.checkout.components.ui.Validation.Invalid) {
                    (giftCardView.c.d as TextInputLayout).error =
                        giftCardView.b.getString(cardError.reason)
                }
            }
            // Any non-null result that is not Valid is cast to Invalid, so it must be that
            // subtype.
            2 -> {
                val sepaView = component as SepaView
                val state = (sepaView.component as com.adyen.checkout.sepa.SepaComponent).outputData as com.adyen.checkout.sepa.SepaOutputData?
                val sepaError = if (state != null) state.b.b else null
                if (isFocused) {
                    sepaView.e.error = null
                } else if (sepaError != null && sepaError !is com.adyen.checkout.components.ui.Validation.Valid) {
                    sepaView.e.error =
                        sepaView.b.getString((sepaError as com.adyen.checkout.components.ui.Validation.Invalid).reason)
                }
            }
            else -> {
                // Any target other than 0 to 2 lands here.
                val emailInput = component as EmailInput
                if (!isFocused) {
                    val editText = view as EditText
                    val text = editText.text
                    val isEmpty = text.isNullOrEmpty()

                    // Null and zero-length text both count as empty; text made only of spaces goes
                    // on to the second check.
                    if (isEmpty) {
                        emailInput.emailInputField.error = "Please enter an email address."
                    } else {
                        val isValidEmail = androidx.appcompat.widget.j_2.n(text)
                        // A passing address leaves an earlier error in place.
                        if (!isValidEmail) {
                            emailInput.emailInputField.error = "The email you entered is invalid."
                        }
                    }
                }
            }
        }
    }
}
