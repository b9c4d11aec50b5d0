/*
 * Enforces a character limit on a new-post text field. After every edit it drops a lone blank
 * character and cuts text longer than maxLength down to the limit, placing the cursor at the end
 * and showing a toast. It then asks the activity to refresh the send button color.
 */
package app.planet.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import android.widget.Toast;
import com.lanviza.global.ui.planet.activity.NewPostActivity;

import com.lanviza.library.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MaxLengthTextWatcher implements TextWatcher {
    public final int maxLength;
    public final EditText editText;
    public final NewPostActivity activity;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence oldTxt, int start, int before, int count) {
    }

    public MaxLengthTextWatcher(int i, EditText editText, NewPostActivity activity) {
        this.maxLength = i;
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This string is taken before any deletion, so the length check below uses the text as it
        // was typed.
        String valueOf = String.valueOf(editable);
        // A single blank character is removed right away
        if (valueOf.length() == 1 && TextUtils.isEmpty(StringsKt.trim((CharSequence) valueOf).toString()) && editable != null) {
            editable.delete(0, 1);
        }
        // With maxLength 10, pasting 14 characters keeps the first 10. setText fires this watcher
        // again with 10 characters, which does not cut again, so the loop ends.
        if (valueOf.length() > this.maxLength) {
            EditText editText = this.editText;
            String substring = valueOf.substring(0, this.maxLength);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            editText.setText(substring);
            // setText moves the cursor, so it is put back after the last kept character.
            this.editText.setSelection(this.editText.getText().length());
            ToastHelper.makeText(this.activity, "Enter up to " + this.maxLength + " characters", Toast.LENGTH_SHORT).show();
        }
        // This runs on every change, including the nested call caused by setText.
        this.activity.updateSendButtonColor();
    }
}
