/*
 * Holds typed references to a profile header: a CircleImageView avatar, a name text, a badge
 * image, a description text and a divider view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final ImageView badgeImage;
    public final TextView descriptionText;
    public final View divider;

    /**
     * Views are stored as given in final fields with no null checks, so a view the subclass did
     * not find stays null.
     */
    public ProfileHeaderBinding3(Object bindingComponent, View root, int localFieldCount,
                                    CircleImageView avatarImage, TextView labelText, TextView nameText,
                                    ImageView badgeImage, TextView descriptionText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
}
