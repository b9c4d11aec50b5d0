/*
 * Builds a confirmation dialog with a content text, an optional left button and a right button,
 * all held in an inflated data-binding layout. The constructor first swaps in defaults for
 * arguments chosen by the defaults bit mask, then inflates the binding, fills the button texts and
 * installs the root as the content view. Only after that does it wire the buttons and set the
 * content. Each button click runs its action and then dismisses the dialog, and every call to
 * dismiss runs the stored dismiss action after the base dismissal.
 */
package dialog;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.StatsBinding;
import app.ui.dialog2.BottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BottomDialog {

    /**
     * setClickListeners and setContent both read this binding, so the constructor must assign it
     * before it calls them.
     */
    public final StatsBinding binding;
    /**
     * Runs after every dismissal, whether a button click or some other caller triggered it.
     */
    public final Function0 dismissAction;

    public ConfirmDialog(
            final Context context,
            CharSequence title,
            CharSequence leftText,
            CharSequence rightText,
            CharSequence content,
            Function0 leftClick,
            Function0 rightClick,
            Function0 dismiss,
            int defaults
    ) {
        super(context, 0, 0, 6);
        // Each set bit replaces one argument with its default. For example, defaults = 36 (4 + 32)
        // sets leftText to null, which hides the left view, and sets leftClick to the shared no-op
        // action.
        if ((defaults & 4) != 0) {
            leftText = null;
        }
        if ((defaults & 16) != 0) {
            content = "";
        }

        if ((defaults & 32) != 0) {
            leftClick = EmptyLeftAction.instance;
        }
        if ((defaults & 64) != 0) {
            rightClick = EmptyRightAction.instance;
        }
        if ((defaults & 128) != 0) {
            dismiss = EmptyDismissAction.instance;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        // content must be non-null unless bit 16 is set, and leftClick, rightClick and dismiss
        // must be non-null unless bit 32, 64 or 128 is set.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(leftClick, "leftClick");
        Intrinsics.checkNotNullParameter(rightClick, "rightClick");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        this.dismissAction = dismiss;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        final StatsBinding viewBinding = (StatsBinding) DataBindingUtil.inflate(this.getLayoutInflater(), 2131558532, null, false, null);
        final TextView titleView = viewBinding.fourthText;
        // The title view is always hidden.
        titleView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        final TextView leftView = viewBinding.secondText;
        // A null left text hides the left view completely; any other value, even an empty one,
        // keeps the view visible and shows that text.
        if (leftText == null) {
            leftView.setVisibility(View.GONE);
        } else {
            leftView.setText(leftText);
        }
        viewBinding.thirdText.setText(rightText);
        // The field is assigned here, after the views are filled and before setContent and
        // setClickListeners run, because both of them read it.
        this.binding = viewBinding;
        final View contentView = this.binding.getRoot();
        this.setContentView(contentView);
        this.setClickListeners(leftClick, rightClick);
        this.setContent(content);
    }

    /**
     * Can be called again later to replace the actions. The type codes 0 and 1 pick the left and
     * right branch in DialogClickListener.
     */
    public final void setClickListeners(final Function0 leftClick, final Function0 rightClick) {
        Intrinsics.checkNotNullParameter(leftClick, "leftClick");
        Intrinsics.checkNotNullParameter(rightClick, "rightClick");
        this.binding.secondText.setOnClickListener(new DialogClickListener(leftClick, this, 0));
        this.binding.thirdText.setOnClickListener(new DialogClickListener(rightClick, this, 1));
    }

    public final void setContent(final CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "content");
        this.binding.firstText.setText(text);
    }

    /**
     * The base dismissal happens first, then the callback. When a button is clicked, this means
     * its own action, the dismissal and then the dismiss action run in that order.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        this.dismissAction.invoke();
    }
}
