/*
 * Declares the view holder for a user profile screen, with an app bar, avatar, cover image,
 * toolbar and text views for name, level, bio and counts. Subclasses pass 17 views in a fixed
 * order, and the constructor stores most of them, some under names that differ from their
 * parameters. A ProfileViewModel is handed in through the abstract setViewModel, and the static
 * inflate method builds the profile layout with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final AppBarLayout appBar;

   public final CircleImageView avatarImage;

   public final TextView bioText;

   public final ImageView coverImage;

   public final TextView countText;

   public final TextView followText;

   public final TextView followersText;

   public final TextView followingText;

   public final TextView levelText;

   public final TextView likesText;

   public final TextView nameText;

   public final TextView postsText;

   public final TitleToolbar toolbar;

   /**
    * UserActivity's follow / edit-profile button (ScreenObserver2 sets its text and background).
    */
   public final TextView tvProfile;

   /**
    * UserActivity's new-post button and its icon, shown only on the user's own page.
    */
   public final View tvBg;

   /**
    * Holds the view passed as bottomImage.
    */
   public final ImageView ivPic;

   /**
    * Not final; only a subclass's setViewModel can fill it, so it is null until then.
    */
   public ProfileViewModel viewModel;

   /**
    * The parameter names do not match every field: descriptionText is stored as tvProfile,
    * dividerView as tvBg and bottomImage as ivPic. contentFrame is accepted for argument order but
    * not kept.
    */
   public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, 
    AppBarLayout appBar, FrameLayout contentFrame, CircleImageView avatarImage, ImageView coverImage, ImageView bottomImage, TitleToolbar toolbar, TextView nameText, TextView levelText, TextView followText, TextView bioText, TextView countText, TextView followersText, TextView descriptionText, TextView followingText, TextView likesText, TextView postsText, View dividerView) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.levelText = levelText;
    this.followText = followText;
    this.bioText = bioText;
    this.countText = countText;
    this.followersText = followersText;
    this.followingText = followingText;
    this.likesText = likesText;
    this.postsText = postsText;
    this.tvProfile = descriptionText;
    this.tvBg = dividerView;
    this.ivPic = bottomImage;
  }

  public abstract void setViewModel(ProfileViewModel viewModel);

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not applied; the caller must attach
        // the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_user, null, false);
    }
}
