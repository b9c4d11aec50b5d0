/*
 * Builds a bottom sheet with two text views. One is wired to the caller's callback through a
 * ViewClickListener that also holds this dialog, and the other goes to a ClickDispatcher2 on this
 * dialog. The layout is inflated and wired inside a lazy initializer, which the constructor forces
 * at once so it can set the content view before the BottomDialog window sizing is applied.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.TwoTextBaseBinding;
import app.click.ViewClickListener;
import app.ui.listeners.ClickDispatcher2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ActionDialog extends BottomDialog {
    public final Lazy binding;

    public ActionDialog(Context context, Function0<Unit> listener) {
        // Flag 6 sets both default bits in BottomDialog, so the margin becomes 24 and the height
        // 0, which keeps the window's existing height.
        super(context, 0, 0, 6);
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = ActionDialog.this.getLayoutInflater();
                TwoTextBaseBinding itemBinding = (TwoTextBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558523, null, false, null);
                ActionDialog dialog = ActionDialog.this;
                Function0<Unit> action = listener;
                itemBinding.secondText.setOnClickListener(new ViewClickListener(dialog, action));
                itemBinding.firstText.setOnClickListener(new ClickDispatcher2(dialog));
                return itemBinding;
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        setContentView(((TwoTextBaseBinding) binding.getValue()).getRoot());
        applyWindowLayout();
    }
}
