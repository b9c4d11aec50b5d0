/*
 * Abstract holder for the eight views of a profile card. The constructor stores them once as final
 * fields for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView backgroundImage;
    public final CircleImageView avatar;
    public final ImageView badge;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView statusText;

    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout rootLayout, ImageView backgroundImage, CircleImageView avatar, ImageView badge, TextView nameText, TextView subtitleText, TextView priceText, TextView statusText, View view) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observable
        // fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
    }
}
