/*
 * Shows the current user's avatar and nickname on a settings screen. The values are read from a
 * LiveData held by a ProfileViewModel. setViewModel stores the model, sets dirty bit 2 and
 * schedules a rebind. executeBindings fetches the LiveData, registers it as observed local field 0
 * and pushes the user's avatar and nickname into two views. When that LiveData changes,
 * onFieldChange sets bit 1 so the next pass reads the new user. Bit 4 is the invalidate-all bit,
 * set at construction and by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapter.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ProfileViewModel;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.view.SettingItemLayout;
import com.lanviza.global.view.title.TitleToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserSettingsBinding extends SettingsBinding {


    /**
     * Maps view IDs to slots 3 to 11. The avatar and name views in slots 1 and 2 are found through
     * their binding tags instead.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 marks a changed user LiveData value, bit 2 a new view model and bit 4 a full
     * invalidation. Non-zero means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public UserSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the root, slots 1 and 2 are found by binding tag, and slots 3 to
        // 11 are found by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the root layout.
    private UserSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the binding observes exactly one LiveData, registered
        // under local field ID 0.
        super(bindingComponent, root, 1,
                (CircleImageView) bindings[1], (ImageView) bindings[10], (ConstraintLayout) bindings[5],
                (SettingItemLayout) bindings[7], (SettingItemLayout) bindings[8], (ImageView) bindings[3],
                (SettingItemLayout) bindings[6], (SettingItemLayout) bindings[9], (TitleToolbar) bindings[4],
                (TextView) bindings[2], (TextView) bindings[11]);

        // Clears the binding tags that mapBindings used to find the avatar, root and name views.
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a bit set by onFieldChange
            // or setViewModel on another thread for either this pass or the next.
            this.mDirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits. For example, a LiveData change gives 1, a new model gives
        // 2 and invalidation gives 4, and each is non-zero after masking, so all paths rebind both
        // views.
        long changed = dirtyFlags & 7L;
        String avatar = null;
        String nickname = null;

        if (changed != 0L) {
            LiveData userLiveData = null;

            if (viewModel != null) {
                userLiveData = viewModel.getUserLiveData();
            }

            // Re-registering on every pass moves observation to the model's current LiveData, or
            // drops it when the model or LiveData is null. The data binding library only observes
            // LiveData once a lifecycle owner is set on the binding.
            this.updateLiveDataRegistration(0, userLiveData);
            User user = null;
            if (userLiveData != null) {
                user = (User) userLiveData.getValue();
            }
            // A null model, LiveData or user leaves avatar and nickname null, and both views are
            // then set with null.
            if (user != null) {
                nickname = user.getNickname();
                avatar = user.getAvatar();
            }
        }

        if (changed != 0L) {
            ImageBindingAdapter.loadImage(this.avatarView, avatar, 0);
            TextViewBindingAdapter.setText(this.nameView, nickname);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 13 is handled, and a non-ProfileViewModel value throws
        // ClassCastException on the cast. Any other ID returns false.
        if (13 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the user LiveData, the only observed field. Any other ID is ignored.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData userLiveData = (MutableLiveData) object;
        // Field ID 0 stands for a change to the whole observed object. For example, a new User
        // posted to the LiveData arrives as (0, liveData, 0), sets bit 1 and returns true so the
        // library schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Observers of this binding are told property 13 changed before the rebind is scheduled.
        this.notifyPropertyChanged(13);
        this.requestRebind();

    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362383, 3);
        // Slot 4 takes the toolbar ID from the imported R class. The constructor casts slots 6 to
        // 9 to SettingItemLayout and slot 11 to TextView.
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(2131362103, 5);
        VIEWS_WITH_IDS.put(2131362597, 6);
        VIEWS_WITH_IDS.put(2131362108, 7);
        VIEWS_WITH_IDS.put(2131362290, 8);
        VIEWS_WITH_IDS.put(2131362875, 9);
        VIEWS_WITH_IDS.put(2131361957, 10);
        VIEWS_WITH_IDS.put(2131363207, 11);
    }

}
