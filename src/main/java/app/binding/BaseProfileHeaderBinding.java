/*
 * Abstract data-binding base for a profile header row: a round avatar, a badge, name, subtitle and
 * value texts, an arrow icon with its text, and a divider. The constructor stores every view a
 * subclass resolved as a final field; no bound variables are declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseProfileHeaderBinding extends ViewDataBinding {
    
    /**
     * Argument order does not follow layout slot order; ProfileHeaderBinding4 passes slots 1, 5,
     * 6, 4, 3, 8, 7 and 2 in this sequence.
     */
    public BaseProfileHeaderBinding(Object bindingComponent, View root, int i, CircleImageView avatarImage, ImageView badgeImage, TextView nameText, TextView subtitleText, TextView valueText, ImageView arrowImage, TextView arrowText, View dividerView) {
        super(bindingComponent,root,i);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.arrowImage = arrowImage;
        this.arrowText = arrowText;
        this.dividerView = dividerView;
    }

    public final CircleImageView avatarImage;
    
    public final ImageView badgeImage;

    public final TextView nameText;
    
    public final TextView subtitleText;
    
    public final TextView valueText;
    
    public final ImageView arrowImage;
    
    public final TextView arrowText;
    
    public final View dividerView;
}
