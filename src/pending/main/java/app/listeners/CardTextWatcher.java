/*
 * Copies edited card text into the card view's data object d as the user types. Kind 0 stores the
 * holder name, and any other kind stores the expiry date read from the date field. After each
 * update it calls k() on the card view and clears that field's error. Those are the same error
 * views the card focus listeners set on focus loss.
 */
package app.listeners;

import android.text.Editable;

import com.adyen.checkout.card.CardView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;

import java.util.Objects;

import carddata.CardExpiryDate;
import stdlib.Intrinsics;

// Text change handlers for card input fields
public final class CardTextWatcher implements AdyenTextInputEditText.b_2 {
    public final CardView card;
    public final int kind;

    @Override
    public final void h(Editable editable) {
        switch (kind) {
            case 0: {
                CardView this$0 = card;
                int i = CardView.g;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(editable, "it");
                CardData cardData = this$0.d;
                String obj = editable.toString();
                // Throws NullPointerException if d is null, so the holder name is never written to
                // a missing object.
                Objects.requireNonNull(cardData);
                Intrinsics.checkNotNullParameter(obj, "<set-?>");
                cardData.holderName = obj;
                // k() is called after holderName is updated, so it sees the new value.
                this$0.k();
                this$0.c.o.setError(null);
                return;
            }
            default: {
                CardView this$02 = card;
                int i2 = CardView.g;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(editable, "it");
                // The edited text itself is not used. The date comes from getDate() on the field,
                // and the next check throws if that returns null.
                CardExpiryDate date = this$02.c.g.getDate();
                Intrinsics.checkNotNullExpressionValue(date, "binding.editTextExpiryDate.date");
                CardData cardData2 = this$02.d;
                Objects.requireNonNull(cardData2);
                // As in the holder-name branch, the value is stored before k() runs and before the
                // expiry error is cleared.
                cardData2.expiryDate = date;
                this$02.k();
                this$02.c.k.setError(null);
            }
        }
    }

    public CardTextWatcher(CardView cardView, int i) {
        this.kind = i;
        this.card = cardView;
    }
}
