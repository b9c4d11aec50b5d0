/*
 * Bottom sheet offering save and discard choices, plus a third view handled by a ClickHandler on
 * the dialog. The lazy initializer inflates the layout and attaches the listeners, and the
 * constructor forces it immediately. Every listener is therefore in place before the content view
 * is set and the window is sized with margin 24 and height 0.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ThreeLabelBinding;
import app.ui.command.ClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class DiscardSaveDialog extends BottomDialog {
    public final Lazy binding;

    public DiscardSaveDialog(Context context, Function0<Unit> save, Function0<Unit> discard) {
        super(context, 0, 0, 6);
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = DiscardSaveDialog.this.getLayoutInflater();
                ThreeLabelBinding labelBinding = (ThreeLabelBinding) DataBindingUtil.inflate(layoutInflater, 2131558529, null, false, null);
                DiscardSaveDialog dialog = DiscardSaveDialog.this;
                Function0<Unit> saveAction = save;
                Function0<Unit> discardAction = discard;
                // Kind 0 marks the save listener and kind 1 the discard one; each dismisses the
                // dialog before running its action.
                labelBinding.emptyLayout.setOnClickListener(new DialogClickListener(dialog, saveAction, 0));
                labelBinding.topImage.setOnClickListener(new DialogClickListener(dialog, discardAction, 1));
                labelBinding.bottomImage.setOnClickListener(new ClickHandler(dialog));
                return labelBinding;
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new BindingInitializer());
        setContentView(((ThreeLabelBinding) this.binding.getValue()).getRoot());
        applyWindowLayout();
    }
}
