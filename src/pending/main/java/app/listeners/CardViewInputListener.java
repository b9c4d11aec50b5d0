/*
 * Copies edits from an Adyen card input field into the CardView's CardInputData. Kind 0 handles
 * the KCP birth date or tax number field; any other kind handles the security code. Each edit then
 * calls k on the card view.
 */
package app.listeners;

import android.text.Editable;

import com.adyen.checkout.card.CardView;
import com.adyen.checkout.card.R$string;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

// kind selects which card field this listener updates
public final class CardViewInputListener implements AdyenTextInputEditText.b_2 {
    public final int kind;
    public final CardView cardView;

    public CardViewInputListener(CardView cardView, int kind) {
        this.kind = kind;
        this.cardView = cardView;
    }

    @Override
    public final void h(Editable editable) {
        switch (kind) {
            case 0: {
                CardInputData inputData = this.cardView.d;
                inputData.kcpBirthDateOrTaxNumber = editable.toString();
                this.cardView.k();
                // Each edit clears that field's error, so a message shown earlier disappears as
                // soon as the user types.
                this.cardView.c.m.setError((CharSequence) null);
                String input = editable.toString();
                // inputs longer than six characters are taken as a tax number
                int hint = input.length() > 6 ? R$string.checkout_kcp_tax_number_hint
                        : R$string.checkout_kcp_birth_date_or_tax_number_hint;
                // For example, 900101 has six characters and keeps the combined hint, while
                // 1234567890 switches to the tax number hint.
                this.cardView.c.m.setHint(this.cardView.b.getString(hint));
                return;
            }
            default: {
                CardInputData inputData = this.cardView.d;
                inputData.securityCode = editable.toString();
                this.cardView.k();
                this.cardView.c.p.setError((CharSequence) null);
                return;
            }
        }
    }
}
