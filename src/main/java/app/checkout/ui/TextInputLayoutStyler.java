/*
 * Sets a text input layout's hint from a styled attribute array, then recycles that array.
 */
package app.checkout.ui;

import android.content.res.TypedArray;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutStyler {


    public static void applyHint(TypedArray a, int hintId, TextInputLayout layout) {
        //应用hint
        String hintValue = a.getString(hintId);
        layout.setHint(hintValue);
        // Callers must not read the array again after this call.
        a.recycle();
    }
}
