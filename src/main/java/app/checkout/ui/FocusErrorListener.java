package app.checkout.ui;

import android.view.View;

import com.lanviza.global.ui.info.AddressInputLayout;


/**
 * Focus listener of AddressInputLayout. (The library views' kinds 0 to 2 live in the served Adyen
 * library itself.) onFocusChange casts target back according to type.
 */
public final class FocusErrorListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;



    public FocusErrorListener(AddressInputLayout target) {
        this.type = 3;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            // Type 3 is the address layout. It validates on focus loss only and does nothing on
            // focus gain.
            default:
                AddressInputLayout addressInputLayout = (AddressInputLayout) this.target;
                if (!hasFocus) {
                    addressInputLayout.validate(false);
                }
        }

    }
}
