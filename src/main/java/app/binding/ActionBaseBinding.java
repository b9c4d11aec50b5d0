/*
 * Abstract data-binding holder for a layout with a title, a subtitle, an action button and a
 * toolbar; it only stores the four views given to its constructor and leaves all binding logic to
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.view.title.TitleToolbar;

public abstract class ActionBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;
    public final TitleToolbar toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The views are stored exactly as passed, so a null argument leaves the matching field null.
     */
    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, Button actionButton, TitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
