/*
 * Abstract binding for a settings screen with an avatar, a badge image, four setting rows, a
 * toolbar, name and phone texts, and a ProfileViewModel variable. A generated subclass passes the
 * views to the constructor and implements setViewModel to bind them. The constructor keeps ten of
 * the eleven views it receives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProfileViewModel;

import com.lanviza.global.view.SettingItemLayout;
import com.lanviza.global.view.title.TitleToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SettingItemLayout accountItem;

    @NonNull
    public final SettingItemLayout privacyItem;

    @NonNull
    public final SettingItemLayout notifyItem;

    @NonNull
    public final SettingItemLayout logoutItem;

    @NonNull
    public final TitleToolbar toolbar;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView phoneView;

    /**
     * This holds the view model last given to setViewModel; it is null until that call.
     */
    public ProfileViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * Positional order matters here. The sixth argument, an ImageView, is accepted but not
     * assigned to any field.
     */
    public SettingsBinding(Object region, View area, int holderId, 
            CircleImageView civimageview, ImageView imageview, 
            ConstraintLayout constraintlayout, SettingItemLayout settingitemlayout, 
            SettingItemLayout settingitemlayoutField, ImageView imageviewField, 
            SettingItemLayout settingitemlayoutFieldWithDefaults, 
            SettingItemLayout settingitemlayoutFieldWithDefaults1, 
            TitleToolbar titletoolbar, TextView textview, TextView textviewField) {
        super(region, area, holderId);
        this.avatarView = civimageview;
        this.badgeView = imageview;
        this.rootLayout = constraintlayout;
        this.accountItem = settingitemlayout;
        this.privacyItem = settingitemlayoutField;
        this.notifyItem = settingitemlayoutFieldWithDefaults;
        this.logoutItem = settingitemlayoutFieldWithDefaults1;
        this.toolbar = titletoolbar;
        this.nameView = textview;
        this.phoneView = textviewField;
    }

    /**
     * The subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

}
