package app.listeners;

import android.view.View;

import app.viewmodel.CardSheetFragment;

import com.adyen.checkout.card.CardView;

import validation.FieldState;
import validation.FieldValidation;

// kind selects which target this listener serves
public final class CardViewFocusListener implements View.OnFocusChangeListener {
    /**
     * Set only by the constructors: 0 for a CardView, 1 for a CardSheetFragment. The switch casts
     * target to match.
     */
    public final int kind;
    public final Object target;

    public CardViewFocusListener(CardView cardView) {
        this.kind = 0;
        this.target = cardView;
    }

    public CardViewFocusListener(CardSheetFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (kind) {
            case 0: {
                CardView cardView = (CardView) target;
                FieldState fieldState;
                FieldValidation fieldValidation;
                // The field state is null when there is no output data or no field validation yet.
                CardState cardState = (CardState) ((CardComponent) cardView.getComponent()).getOutputData();
                if (cardState == null || (fieldValidation = cardState.fieldValidation) == null) {
                    fieldState = null;
                } else {
                    fieldState = fieldValidation.state;
                }
                // Gaining focus always clears the error. Losing focus only shows one for an
                // ErrorState, so a null or valid state leaves the field as it was.
                if (z) {
                    cardView.c.n.setError((CharSequence) null);
                } else if (fieldState != null && (fieldState instanceof FieldState.ErrorState)) {
                    cardView.c.n.setError(cardView.b.getString(((FieldState.ErrorState) fieldState).reason));
                }
                return;
            }
            default: {
                CardSheetFragment fragment = (CardSheetFragment) target;
                // Validation runs only when focus leaves the field.
                if (!z) {
                    fragment.validateInput(true);
                }
                return;
            }
        }
    }
}
