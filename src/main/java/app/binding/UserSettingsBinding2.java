/*
 * Binds a User to the settings screen: the nickname goes to titleText and the email to an extra
 * text view kept in mboundView2. setUser stores the user, raises dirty bit 1 and schedules a
 * rebind, while the first pass and invalidateAll use bit 2. executeBindings rewrites both texts
 * whenever either bit is set. The setting rows, toolbar and button are only resolved and handed to
 * the base.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanviza.global.R;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.view.SettingItemLayout;
import com.lanviza.global.view.title.TitleToolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserSettingsBinding2 extends BaseUserSettingsBinding {
    
    public UserSettingsBinding2(DataBindingComponent bindingComponent,View root) {
        // Fourteen slots: 0 is the root, 1 and 2 the two bound texts, and 3 to 13 come from
        // sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private UserSettingsBinding2(DataBindingComponent bindingComponent,View root, Object[] views) {
        super(bindingComponent, root,0,(SettingItemLayout) views[12],(SettingItemLayout) views[5],(SettingItemLayout) views[6],(ConstraintLayout) views[4],(Button) views[13],(SettingItemLayout) views[7],(SettingItemLayout) views[10],(SettingItemLayout) views[8],(SettingItemLayout) views[9],(SettingItemLayout) views[11],(TitleToolbar) views[3],(TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        // Slot 2 has no base field, so it is kept here to receive the email.
        this.mboundView2 =(TextView) views[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Bit 2 lies inside mask 3, so the first pass fills both texts, leaving them blank if no
        // user is set yet.
        synchronized(this) {mDirtyFlags = 2l;
        }requestRebind();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        sViewIds.put(com.paypal.pyplcheckout.R.id.toolbar, 3);
        sViewIds.put(R.id.top, 4);
        sViewIds.put(R.id.mta_setting_item_layout_user, 5);
        sViewIds.put(R.id.mta_setting_item_layout_password, 6);
        sViewIds.put(R.id.mta_setting_item_layout_privacy, 7);
        sViewIds.put(R.id.mta_setting_item_layout_about, 8);
        sViewIds.put(R.id.mta_setting_item_layout_contact, 9);
        sViewIds.put(R.id.mta_setting_item_layout_language, 10);
        sViewIds.put(R.id.mta_setting_item_layout_notification, 11);
        sViewIds.put(R.id.exit_login, 12);
        sViewIds.put(R.id.nicknameText, 13);
    }

    public final TextView mboundView2;

    public long mDirtyFlags =-1L;

    @Override
    public void executeBindings() {
        long j;


        synchronized (this){
            j = this.mDirtyFlags;
            this.mDirtyFlags =0L;
        }
        String stringValue = null;
        String str = null;
        User really = this.user;
        // 3 is bits 1|2. For example, setUser leaves j = 1, and 1 & 3 = 1, so both texts refresh;
        // with a null user both are set to null and emptied.
        long firstJ = j & (3L);
        if (firstJ !=0L) {
            if (really !=null) {
                stringValue = really.getNickname();
                str = really.getEmail();
            }
        }
        if (firstJ !=0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
            TextViewBindingAdapter.setText(this.titleText, stringValue);
        }
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this){
            mDirtyFlags |=1L;
        }
        // 11 is the variable id this class also accepts in setVariable.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Bit 2 re-runs the text bindings on the next pass because it lies inside mask 3.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags !=0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int LocalFieldId,Object object,int fieldId) {
        return false;
    }
}
