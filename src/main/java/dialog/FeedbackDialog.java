/*
 * Shows a feedback input dialog built from an inflated form binding. The submit label passes
 * clicks to a SubmitClickListener, which receives the binding, the submit callback and this
 * dialog; the image view gets a ClickDispatcher2 for this dialog. A text watcher does three things
 * on every edit: it recolours the submit label according to whether the field is empty, it keeps
 * the text below nine lines, and it shows 200 minus the current length as a remaining count.
 */
package dialog;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.FormInputBinding;
import app.ui.dialog2.BottomDialog;
import app.ui.listeners.ClickDispatcher2;

import kotlin.Unit;

public final class FeedbackDialog extends BottomDialog {

    public static final int defaultStyle = 0;

    public FeedbackDialog(final Context context, final Function1<? super String, Unit> onSubmit) {
        super(context, 0, 0, 4);
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and no attachment; the root joins the window only through
        // setContentView below.
        FormInputBinding binding = (FormInputBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558518, null, false, null);
        binding.subtitleText.setOnClickListener(new SubmitClickListener(binding, onSubmit, this));
        binding.imageView.setOnClickListener(new ClickDispatcher2(this));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // One colour resource is used for non-empty text and the other for an empty field.
                int color = 2131099908;
                boolean isEmpty = String.valueOf(s).length() == 0;
                if (isEmpty) {
                    color = 2131099911;
                }
                binding.subtitleText.setTextColor(context.getResources().getColor(color));
                if (s != null) {
                    // drop the last typed character once the text reaches nine lines
                    if (binding.editText.getLineCount() >= 9) {
                        binding.editText.setText(s.subSequence(0, s.length() - 1).toString());
                        // Moves the cursor back to the end, because replacing the text with
                        // setText would otherwise leave it at the start.
                        binding.editText.setSelection(binding.editText.getText().length());
                        return;
                    }
                    // For example, 57 characters shows 143. The value goes negative once the text
                    // is longer than 200.
                    binding.titleText.setText(String.valueOf(200 - s.length()));
                }
            }
        });
        final View contentView = binding.getRoot();
        this.setContentView(contentView);
        this.applyWindowLayout();
    }
}
