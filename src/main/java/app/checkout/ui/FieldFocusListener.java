package app.checkout.ui;

import android.view.View;


import app.viewmodel.BannerFragment;

/**
 * Focus listener for BannerFragment (the library views' kinds 0 and 1 live in the served Adyen library). The type picks which field's error is cleared on focus and
 * shown on blur.
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;


    public FieldFocusListener(BannerFragment target) {
        this.type = 2;
        this.target = target;
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            default:
                BannerFragment addressInputLayout = (BannerFragment) this.target;
                int i11 = BannerFragment.TAG;
                // Runs only on focus loss, and it validates the second field rather than the whole
                // form.
                if (!hasFocus) {
                    addressInputLayout.validateSecondField(true);
                }
        }

    }

}
