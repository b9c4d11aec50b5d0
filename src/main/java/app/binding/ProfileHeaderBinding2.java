/*
 * Base binding for a profile header holding a circular avatar and three text views; the
 * constructor passes the component, root and observed-field count to ViewDataBinding, then stores
 * each view once in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    public final CircleImageView avatar;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, TextView nameView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
