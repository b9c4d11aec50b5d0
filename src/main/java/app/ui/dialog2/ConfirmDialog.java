/*
 * Bottom sheet with three text views. The first is wired to a ViewClickHandler on this dialog, and
 * the second to a ViewClickListener holding the caller's index callback. Construction inflates the
 * layout lazily, forces it at once for setContentView, then applies the shared window sizing with
 * the flag-6 defaults of margin 24 and height 0.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.TripleTextBinding;
import app.click.ViewClickListener;
import app.listeners.ViewClickHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ConfirmDialog extends BottomDialog {
    public static final int INITIAL = 0;
    public int selectedIndex;
    public final Lazy binding;

    public ConfirmDialog(Context context, Function1<? super Integer, Unit> listener) {
        super(context, 0, 0, 6);
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = ConfirmDialog.this.getLayoutInflater();
                return (TripleTextBinding) DataBindingUtil.inflate(layoutInflater, 2131558519, null, false, null);
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        setContentView(getBinding().getRoot());
        applyWindowLayout();
        getBinding().firstText.setOnClickListener(new ViewClickHandler(this));
        getBinding().secondText.setOnClickListener(new ViewClickListener(listener, this));
    }

    /**
     * Returns the inflated binding; the lazy value is already created in the constructor, so later
     * calls reuse the same instance.
     */
    public final TripleTextBinding getBinding() {
        return (TripleTextBinding) binding.getValue();
    }
}
