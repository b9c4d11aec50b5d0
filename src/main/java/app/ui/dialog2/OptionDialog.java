/*
 * Bottom sheet with three text views. One fires the cancel callback, one passes this dialog and
 * the three-argument listener to a ViewClickListener, and one goes to a ClickDispatcher on the
 * dialog. The selection fields hold state for those handlers between clicks, and dismiss clears
 * part of it so the next showing starts without a chosen type or index.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.SummaryBinding;
import app.click.ViewClickListener;
import app.feed.CommentType;
import app.ui.listeners.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class OptionDialog extends BottomDialog {
    public static final int INITIAL = 0;
    public CommentType selection;
    public int selectedIndex;
    public int selectedValue;
    public final Lazy binding;

    public OptionDialog(Context context, Function0<Unit> onCancel,
            Function3<? super String, ? super Integer, ? super Integer, Unit> listener) {
        // Flag 6 gives margin 24 and height 0 in BottomDialog.
        super(context, 0, 0, 6);
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = OptionDialog.this.getLayoutInflater();
                return (SummaryBinding) DataBindingUtil.inflate(layoutInflater, 2131558521, null, false, null);
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        setContentView(getBinding().getRoot());
        applyWindowLayout();
        getBinding().valueText.setOnClickListener(new ViewClickListener(onCancel, this));
        getBinding().subtitleText.setOnClickListener(new ViewClickListener(this, listener));
        getBinding().titleText.setOnClickListener(new ClickDispatcher(this));
    }

    public final SummaryBinding getBinding() {
        return (SummaryBinding) binding.getValue();
    }

    @Override
    public void dismiss() {
        // The reset runs after super.dismiss; selectedValue is not touched here and keeps whatever
        // it last held.
        super.dismiss();
        selection = null;
        selectedIndex = 0;
    }
}
