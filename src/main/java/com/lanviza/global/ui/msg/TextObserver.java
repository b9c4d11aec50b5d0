/*
 * Shows each emitted CharSequence as a short toast on the activity; ViewModelInitializer attaches
 * it to the view model's message LiveData.
 */
package com.lanviza.global.ui.msg;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.lanviza.library.base.POPBaseActivity;

import com.lanviza.library.util.ToastHelper;

public final class TextObserver<T> implements Observer {
    public final POPBaseActivity activity;

    @Override
    public void onChanged(Object obj) {
        CharSequence text = (CharSequence) obj;
        ToastHelper.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
    }

    public TextObserver(POPBaseActivity activity) {
        this.activity = activity;
    }
}
