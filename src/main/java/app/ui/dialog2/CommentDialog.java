/*
 * Shows a bottom sheet with a text field and a confirm view, ties the keyboard to the dialog's
 * lifetime, and colours the confirm view by whether the field holds non-blank text. The caller's
 * onConfirm callback is attached through a ViewClickListener. show raises the keyboard once the
 * window is up, and dismiss hides it, clears the field and drops the held comment before closing.
 */
package app.ui.dialog2;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.bean.planet.CommentBean;

import app.binding.BaseEditTextBinding;
import app.click.ViewClickListener;

import java.util.Objects;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.dialog2.SoftInputReceiver;
import com.lanviza.global.App;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class CommentDialog extends BottomDialog {
    public static final int INITIAL = 0;
    /**
     * Held comment; dismiss resets it to null, so it does not carry over from one showing to the
     * next.
     */
    public CommentBean comment;
    public final Lazy binding;

    public CommentDialog(Context context, Function1<? super CommentBean, Unit> onConfirm) {
        // Flag 4 forces height 0, keeping the default height, while the given margin of 0 lets the
        // sheet span the full screen width.
        super(context, 0, 0, 4);
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = CommentDialog.this.getLayoutInflater();
                return (BaseEditTextBinding) DataBindingUtil.inflate(layoutInflater, 2131558527, null, false, null);
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        setContentView(getBinding().getRoot());
        applyWindowLayout();
        getBinding().titleText.setOnClickListener(new ViewClickListener(this, onConfirm));
        getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //关于按钮颜色
                CommentDialog.this.getBinding().titleText
                        .setTextColor(context.getResources()
                        .getColor(!TextUtils.isEmpty(StringsKt.trim(String.valueOf(editable)).toString()) ? 2131099908
                        : 2131099911));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    public final BaseEditTextBinding getBinding() {
        return (BaseEditTextBinding) binding.getValue();
    }

    @Override
    public void dismiss() {
        View editText = getBinding().editText;
        // Throws a NullPointerException with this message if the binding has no edit text view,
        // before any keyboard call is made.
        Objects.requireNonNull(editText,
                "Argument 'view' of type View (#0 out of 1, zero-based) is marked by @android.support.annotation.NonNull but got null for it");
        InputMethodManager inputManager = (InputMethodManager) App.getInstance().getSystemService("input_method");
        if (inputManager != null) {
            // The keyboard is hidden while the field still holds its window token, before
            // super.dismiss tears the window down.
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // Clearing the text also runs the watcher above, so the confirm view returns to the
        // empty-field colour for the next showing.
        getBinding().editText.setText("");
        comment = null;
        super.dismiss();
    }

    @Override
    public void show() {
        // super.show comes first so the field is attached to a shown window before it takes focus
        // and the keyboard is requested.
        super.show();
        View editText = getBinding().editText;
        Objects.requireNonNull(editText,
                "Argument 'view' of type View (#0 out of 1, zero-based) is marked by @android.support.annotation.NonNull but got null for it");
        InputMethodManager inputManager = (InputMethodManager) App.getInstance().getSystemService("input_method");
        if (inputManager != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // The result receiver is built on a Handler bound to the calling thread's looper.
            inputManager.showSoftInput(editText, 0, new SoftInputReceiver(new Handler()));
            inputManager.toggleSoftInput(2, 1);
        }
    }
}
