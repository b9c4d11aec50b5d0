/*
 * Shows a nickname input dialog built from an inflated binding. The submit label passes clicks to
 * a SubmitClickListener, which receives the binding, the submit callback and this dialog; the
 * image view gets a ClickDispatcher2. A text watcher removes a lone leading blank character,
 * recolours the submit label by whether the trimmed text has at least two characters, and shows 24
 * minus the untrimmed length as a remaining count.
 */
package dialog;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.InputBaseBinding;
import app.ui.dialog2.BottomDialog;
import app.ui.listeners.ClickDispatcher2;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class NicknameDialog extends BottomDialog {

    public static final int defaultStyle = 0;

    public NicknameDialog(final Context context, final Function1<? super String, Unit> onSubmit) {
        super(context, 0, 0, 4);
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        InputBaseBinding binding = (InputBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558526, null, false, null);
        binding.secondText.setOnClickListener(new SubmitClickListener(binding, onSubmit, this));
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
                String text = String.valueOf(s);
                // a single blank character is removed again
                if (text.length() == 1 && TextUtils.isEmpty(StringsKt.trim(text).toString()) && s != null) {
                    s.delete(0, 1);
                }
                int color = 2131099911;
                // For example, "  a " trims to "a", which has length 1 and counts as too short,
                // while "ab" has length 2 and picks the other colour.
                boolean tooShort = StringsKt.trim(text).toString().length() < 2;
                if (!tooShort) {
                    color = 2131099908;
                }
                binding.secondText.setTextColor(context.getResources().getColor(color));
                if (s != null) {
                    // Counts the untrimmed length, so spaces count against the limit: "ab " shows
                    // 21.
                    binding.firstText.setText(String.valueOf(24 - s.length()));
                }
            }
        });
        final View contentView = binding.getRoot();
        this.setContentView(contentView);
        this.applyWindowLayout();
    }
}
