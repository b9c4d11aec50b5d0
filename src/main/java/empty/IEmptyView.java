package empty;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A view that shows an empty, error or offline state: an icon, a text and an optional action
 * button.
 */
public interface IEmptyView {

    void setIcon(int icon);

    void setText(CharSequence text);

    /**
     * Empty text hides the button; a null callback shows it without a click listener.
     */
    void setAction(CharSequence text, Function1<? super View, Unit> clickCallback);
}
