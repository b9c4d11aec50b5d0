/*
 * Shows the avatar, nickname and bio of the User held in a ProfileViewModel's LiveData.
 * setUserViewModel stores the model and sets bit 0x2, a change in the observed LiveData sets bit
 * 0x1 via onFieldChange, and construction and invalidateAll set bit 0x4. executeBindings takes and
 * clears the bits under the lock, re-registers the observer on the current model's LiveData, reads
 * the User and writes the three values. It uses null for each value when there is no model, no
 * LiveData or no user.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.view.title.TitleToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.ImageBindingAdapter;
import app.viewmodel.ProfileViewModel;

public class ProfileBinding2 extends ProfileBaseBinding {

    /**
     * Slots 4 to 13 are found by id; slots 0 to 3 (root, avatar, nickname, bio) are absent here,
     * come from binding tags, and have those tags cleared in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.view, 5);
        viewIdMap.put(R.id.user_badge_text, 6);
        viewIdMap.put(R.id.profile_edit_card, 7);
        viewIdMap.put(R.id.profile_page_view_pager, 8);
        viewIdMap.put(R.id.profile_cover, 9);
        viewIdMap.put(com.adyen.threeds2.R.id.image, 10);
        viewIdMap.put(R.id.profile_setting_card, 11);
        viewIdMap.put(R.id.profile_share_card, 12);
        viewIdMap.put(R.id.follow_text, 13);
    }

    public long dirtyFlags = -1L;

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the single observed LiveData, which is registered
        // at local field id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[7], (TextView) bindings[12], (CircleImageView) bindings[1], (ImageView) bindings[10],
                (ImageView) bindings[13], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[6], (TitleToolbar) bindings[4],
                (TextView) bindings[3], (View) bindings[5], (View) bindings[8], (View) bindings[11]);
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nicknameText.setTag(null);
        this.bioText.setTag(null);
        attachRoot(root);
    }

    private void attachRoot(View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with bit 0x4, so the first executeBindings loads the view
            // model's user if a model is already set.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user LiveData, is observed; other ids return false.
        if (localFieldId != 0){
            return false;
        }
        return onChangeUserViewModelUserLiveData((MutableLiveData<User>)object, fieldId);
    }

    private boolean onChangeUserViewModelUserLiveData(MutableLiveData<User> liveData, int fieldId) {
        // Only fieldId 0 marks the user dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelUserLiveDataGetAvatar = null;
        String viewModelUserLiveDataGetNickname = null;
        String bioTextUserLiveDataGetBio = null;
        User viewModelUserLiveDataGet = null;

        ProfileViewModel userViewModel = this.userViewModel;
        // Any of the bits 0x1, 0x2 and 0x4 triggers a reload. For example, a LiveData update gives
        // 0x1 & 0x07 = 1, so the new user's fields are read and the views rewritten.
        long userLiveData = dirtyFlags & 0x07;
        if (userLiveData  != 0){
            LiveData<User> userLiveData1 = null;
            if (userViewModel !=null){
                userLiveData1 = userViewModel.getUserLiveData();
            }
            // Called even with null, which drops any observer left at id 0 from a previous
            // LiveData.
            updateLiveDataRegistration(0, userLiveData1);
            if (userLiveData1 != null){
                viewModelUserLiveDataGet = userLiveData1.getValue();
            }
            // A null user leaves all three values null, and the views are then written with null
            // instead of keeping the earlier data.
            if (viewModelUserLiveDataGet !=null){
                viewModelUserLiveDataGetNickname = viewModelUserLiveDataGet.getNickname();
                viewModelUserLiveDataGetAvatar = viewModelUserLiveDataGet.getAvatar();
                bioTextUserLiveDataGetBio = viewModelUserLiveDataGet.getBio();
            }
        }
        if (userLiveData  != 0){
            ImageBindingAdapter.loadImage(this.avatarView,viewModelUserLiveDataGetAvatar, 0);
            TextViewBindingAdapter.setText(this.nicknameText,viewModelUserLiveDataGetNickname);
            TextViewBindingAdapter.setText(this.bioText,bioTextUserLiveDataGetBio);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the variable id for the user view model; other ids return false without changing
        // state.
        if (13 == variableId) {
            setUserViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(ProfileViewModel userViewModel) {
        this.userViewModel = userViewModel;
        synchronized (this){
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

}
