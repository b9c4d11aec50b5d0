/*
 * Abstract binding for a profile screen that keeps the avatar, nickname, count, badge, toolbar and
 * bio views, plus a ProfileViewModel slot that subclasses set through setUserViewModel and read
 * when binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.view.title.TitleToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel.ProfileViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final CircleImageView avatarView;
    public final TextView nicknameText;
    public final TextView countText;
    public final TextView badgeText;
    public final TitleToolbar toolbar;
    public final TextView bioText;

    /**
     * Set by the subclass's setUserViewModel; ProfileBinding2 reads it once per executeBindings
     * and treats null as having no user.
     */
    public ProfileViewModel userViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, TextView followerText, CircleImageView avatarView, ImageView editAvatarView, ImageView shareView, TextView nicknameText, TextView countText, TextView badgeText, TitleToolbar toolbar, TextView bioText, View splitLineView, View fragmentFrameView, View overlayView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nicknameText = nicknameText;
        this.countText = countText;
        this.badgeText = badgeText;
        this.toolbar = toolbar;
        this.bioText = bioText;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, as ProfileBinding2
     * does.
     */
    public abstract void setUserViewModel(ProfileViewModel userViewModel);
}
