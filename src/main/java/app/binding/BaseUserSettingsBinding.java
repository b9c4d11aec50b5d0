/*
 * Abstract data-binding base for a user settings screen: a toolbar, a title text, a column of
 * setting rows, a content layout and a logout button. The constructor stores the views a subclass
 * resolved. The bound User lives in user and reaches the views only through the subclass's setUser
 * and rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.view.SettingItemLayout;
import com.lanviza.global.view.title.TitleToolbar;

public abstract class BaseUserSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * Last value passed to setUser and read on each rebind; in UserSettingsBinding2 a null user
     * clears the nickname and email texts.
     */
    public User user;
    
    /**
     * Arguments arrive in field order, not layout order; UserSettingsBinding2 passes slots 12, 5,
     * 6, 4, 13, 7, 10, 8, 9, 11, 3 and 1.
     */
    public BaseUserSettingsBinding(Object bindingComponent, View root, int i, SettingItemLayout itemAccount, SettingItemLayout itemPassword, SettingItemLayout itemLanguage, ConstraintLayout contentLayout, Button logoutButton, SettingItemLayout itemNotification, SettingItemLayout itemPrivacy, SettingItemLayout itemHelp, SettingItemLayout itemAbout, SettingItemLayout itemContact, TitleToolbar toolbar, TextView titleText) {
        super(bindingComponent,root,i);
        this.itemAccount = itemAccount;
        this.itemPassword = itemPassword;
        this.itemLanguage = itemLanguage;
        this.contentLayout = contentLayout;
        this.logoutButton = logoutButton;
        this.itemNotification = itemNotification;
        this.itemPrivacy = itemPrivacy;
        this.itemHelp = itemHelp;
        this.itemAbout = itemAbout;
        this.itemContact = itemContact;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public final SettingItemLayout itemAccount;
    
    public final SettingItemLayout itemPassword;
    
    public final SettingItemLayout itemLanguage;
    
    public final ConstraintLayout contentLayout;
    
    public final Button logoutButton;
    
    public final SettingItemLayout itemNotification;
    
    public final SettingItemLayout itemPrivacy;
    
    public final SettingItemLayout itemHelp;
    
    public final SettingItemLayout itemAbout;
    
    public final SettingItemLayout itemContact;
    
    public final TitleToolbar toolbar;
    
    public final TextView titleText;
    public abstract void setUser(User user);
}
