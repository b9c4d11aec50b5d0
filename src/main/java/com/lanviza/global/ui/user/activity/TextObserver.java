/*
 * Displays each emitted CharSequence as a short toast on the activity given to the constructor.
 */
package com.lanviza.global.ui.user.activity;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class TextObserver<T> implements Observer<T> {
    public final POPBaseActivity activity;

    public TextObserver(POPBaseActivity pOPBaseActivity) {
        this.activity = pOPBaseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // Values of other types throw ClassCastException at this cast.
        CharSequence charSequence = (CharSequence) t;
        POPBaseActivity pOPBaseActivity = this.activity;
        ToastHelper.makeText(pOPBaseActivity, charSequence, Toast.LENGTH_SHORT).show();
    }
}
