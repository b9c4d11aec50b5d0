package dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.binding.FormInputBinding;
import app.binding.InputBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Submit button of the input dialogs: when the trimmed text has at least minLength characters,
 * it is handed to onSubmit and the dialog closes; otherwise the click does nothing.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Function1<? super String, Unit> onSubmit;
    public final Dialog dialog;
    public final int minLength;

    /** Nickname dialog: at least 2 characters. */
    public SubmitClickListener(InputBaseBinding binding, Function1<? super String, Unit> onSubmit, Dialog dialog) {
        this(binding.editText, onSubmit, dialog, 2);
    }

    /** Feedback dialog: any non-empty text. */
    public SubmitClickListener(FormInputBinding binding, Function1<? super String, Unit> onSubmit, Dialog dialog) {
        this(binding.editText, onSubmit, dialog, 1);
    }

    public SubmitClickListener(EditText editText, Function1<? super String, Unit> onSubmit, Dialog dialog, int minLength) {
        this.editText = editText;
        this.onSubmit = onSubmit;
        this.dialog = dialog;
        this.minLength = minLength;
    }

    @Override
    public void onClick(View view) {
        String text = StringsKt.trim(String.valueOf(editText.getText())).toString();
        if (text.length() < minLength) {
            return;
        }
        onSubmit.invoke(text);
        dialog.dismiss();
    }
}
