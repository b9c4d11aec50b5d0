/*
 * Forwards edits from a card input field to a CardView. Kind 0 stores the holder name, calls k and
 * clears that field's error; any other kind passes the text to CardView.h.
 */
package app.listeners;

import android.text.Editable;

import com.adyen.checkout.card.CardView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

// kind selects which card field this listener updates
public final class CardViewTextListener implements AdyenTextInputEditText.b_2 {
    public final int kind;
    public final CardView cardView;

    public CardViewTextListener(CardView cardView, int kind) {
        this.kind = kind;
        this.cardView = cardView;
    }

    @Override
    public final void h(Editable editable) {
        switch (kind) {
            case 0: {
                CardInputData inputData = this.cardView.d;
                inputData.holderName = editable.toString();
                this.cardView.k();
                this.cardView.c.i.setError((CharSequence) null);
                return;
            }
            // Any kind other than 0 takes this branch and leaves the input data update to
            // CardView.h.
            default:
                CardView.h(this.cardView, editable);
                return;
        }
    }
}
