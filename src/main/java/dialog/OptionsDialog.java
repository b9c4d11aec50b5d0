/*
 * Shows a dialog with four option views taken from an inflated binding. Each view gets its own
 * listener class, built with this dialog: ScreenClickListener, ViewClickHandler, ClickHandler and
 * ClickDispatcher. What an option does is decided by its listener; this constructor only wires
 * them, installs the binding root as the content view and then applies the window layout.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.StatsBaseBinding;
import app.listeners.ScreenClickListener;
import app.listeners.ViewClickHandler;
import app.ui.command.ClickHandler;
import app.ui.dialog2.BottomDialog;
import app.ui.listeners.ClickDispatcher;

public final class OptionsDialog extends BottomDialog {

    public static final int defaultStyle = 0;

    public OptionsDialog(final Context context) {
        super(context, 0, 0, 4);
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        StatsBaseBinding binding = (StatsBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558522, null, false, null);
        binding.secondValue.setOnClickListener(new ScreenClickListener(this));
        binding.thirdValue.setOnClickListener(new ViewClickHandler(this));
        binding.fourthValue.setOnClickListener(new ClickHandler(this));
        final TextView textView = binding.firstValue;
        textView.setOnClickListener(new ClickDispatcher(this));
        final View contentView = binding.getRoot();
        setContentView(contentView);
        applyWindowLayout();
    }
}
