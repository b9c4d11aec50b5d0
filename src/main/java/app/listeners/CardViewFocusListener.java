/*
 * Validates a card sheet field when it loses focus by calling validateInput(true) on the
 * CardSheetFragment. Gaining focus does nothing.
 */
package app.listeners;

import android.view.View;

import app.viewmodel.CardSheetFragment;



// kind selects which target this listener serves
public final class CardViewFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public CardViewFocusListener(CardSheetFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The constructor only ever sets kind 1, so the default branch handles every call.
        switch (kind) {
            default: {
                CardSheetFragment fragment = (CardSheetFragment) target;
                if (!z) {
                    fragment.validateInput(true);
                }
                return;
            }
        }
    }
}
