/*
 * Bottom sheet showing a caller-supplied title in its third text view. The first view is handled
 * by a ClickHandler on the dialog, and the second by a ViewClickListener holding the caller's
 * callback. The layout is inflated through a lazy value that the constructor forces at once, and
 * the window is sized with margin 24 and height 0.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.TripleTextItemBinding;
import app.click.ViewClickListener;
import app.ui.command.ClickHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class TextInputDialog extends BottomDialog {
    public static final int INITIAL = 0;
    public final Lazy binding;

    public TextInputDialog(Context context, String title, Function0<Unit> listener) {
        super(context, 0, 0, 6);
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = TextInputDialog.this.getLayoutInflater();
                return (TripleTextItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558520, null, false, null);
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        setContentView(getBinding().getRoot());
        applyWindowLayout();
        getBinding().firstText.setOnClickListener(new ClickHandler(this));
        getBinding().secondText.setOnClickListener(new ViewClickListener(listener, this));
        // The title is set only here; this class has no later setter, so a different title needs a
        // new dialog.
        getBinding().thirdText.setText(title);
    }

    public final TripleTextItemBinding getBinding() {
        return (TripleTextItemBinding) binding.getValue();
    }
}
