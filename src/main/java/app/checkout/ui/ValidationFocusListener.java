package app.checkout.ui;

import android.view.View;


import app.viewmodel.BannerFragment;
import app.viewmodel.CardSheetFragment;

/**
 * Two target kinds share this listener (the library views' kinds 0 to 2 live in the served Adyen library). The type set by the constructor picks the cast and the
 * field whose error is checked.
 */
public final class ValidationFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;

    public ValidationFocusListener(CardSheetFragment target) {
        this.type = 3;
        this.target = target;
    }

    public ValidationFocusListener(BannerFragment target) {
        this.type = 4;
        this.target = target;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 3: {
                CardSheetFragment addressInputLayout = (CardSheetFragment) this.target;
                int i11 = CardSheetFragment.TAG;
                // Types 3 and 4 validate only when focus is lost, passing true.
                if (!hasFocus) {
                    addressInputLayout.validate(true);
                }
            }
            break;
            default:
                BannerFragment addressInputLayout = (BannerFragment) this.target;
                int i11 = BannerFragment.TAG;
                if (!hasFocus) {
                    addressInputLayout.validate(true);
                }
        }

    }

}
