/*
 * Binds a user's profile to header views. The ProfileViewModel, set through setViewModel or
 * variable id 13, supplies a LiveData of User, and executeBindings reads it to load the avatar and
 * fill the text views. Dirty bit 0x1 is set when the observed LiveData reports a change, 0x2 when
 * a new view model arrives, and 0x4 on construction or invalidateAll; any of them triggers a full
 * rebind. Local field 0 is the one observed field, hence the count of 1 given to the base class.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.paypal.pyplcheckout.R;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.view.title.TitleToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserProfileBindingImpl extends ProfileHeaderBinding {
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // View id -> index in the bindings array
        sViewIdsMap.put(2131361934, 7);
        sViewIdsMap.put(2131362435, 8);
        sViewIdsMap.put(2131363186, 9);
        sViewIdsMap.put(2131363167, 10);
        sViewIdsMap.put(2131363125, 11);
        sViewIdsMap.put(2131363127, 12);
        sViewIdsMap.put(2131363247, 13);
        sViewIdsMap.put(R.id.toolbar, 14);
        sViewIdsMap.put(2131362300, 15);
        sViewIdsMap.put(2131363143, 16);
        sViewIdsMap.put(2131362431, 17);
    }

    public UserProfileBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, null, sViewIdsMap));
    }

    private UserProfileBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots 1 to 6 have no entry in the id map: slot 1 is the avatar's CircleImageView and
        // slots 2 to 6 are text views. Slots 7 to 17 come from the id map.
        super(_bindingComponent, _root, 1, (AppBarLayout) _bindings[7], (FrameLayout) _bindings[15], (CircleImageView) _bindings[1], (ImageView) _bindings[17], (ImageView) _bindings[8], (TitleToolbar) _bindings[14], (TextView) _bindings[16], (TextView) _bindings[3], (TextView) _bindings[11], (TextView) _bindings[5], (TextView) _bindings[12], (TextView) _bindings[6], (TextView) _bindings[10], (TextView) _bindings[4], (TextView) _bindings[2], (TextView) _bindings[9], (View) _bindings[13]);
        avatarImage.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        levelText.setTag(null);
        bioText.setTag(null);
        postsText.setTag(null);
        followersText.setTag(null);
        followingText.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 marks the initial full bind; it falls inside the 0x07 mask tested in
            // executeBindings.
            dirtyFlags = 0x04L;
        }
        requestRebind();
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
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
        // Local field 0 is the user LiveData registered in executeBindings; change reports for any
        // other slot are ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUserLiveData((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR-ing in 0x2 keeps any bits already pending, so a model change made before a
            // scheduled pass runs does not drop earlier work.
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes arriving during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String avatarUrl = null;
        String nicknameText = null;
        String bio = null;
        String followers = null;
        String following = null;
        String likes = null;
        int bioVisibility = 0;

        ProfileViewModel viewModel = this.viewModel;

        // Bits 0 (user data) and 1 (view model) mark changes, bit 2 the initial bind
        if ((dirtyFlags & 0x07L) != 0) {
            LiveData userLiveData = null;
            if (viewModel != null) {
                userLiveData = viewModel.getUserLiveData();
            }
            // Registers the current LiveData as local field 0 and replaces any earlier one. With a
            // null view model the argument is null, so nothing is observed until a model is set.
            updateLiveDataRegistration(0, userLiveData);
            // A null view model, LiveData or value leaves every text and the avatar URL null.
            User user = userLiveData != null ? (User) userLiveData.getValue() : null;
            String rawBio = null;
            String nickname = null;
            if (user != null) {
                followers = user.getFollowers();
                rawBio = user.getBio();
                likes = user.getLikes();
                following = user.getFollowing();
                nickname = user.getNickname();
                avatarUrl = user.getAvatar();
            }
            // Worked example: a bio of "  Hi " becomes "Hi" and stays visible. A bio of "   "
            // trims to empty, so TextUtils.isEmpty is true and the view is set to GONE. A null bio
            // stays null and is also hidden.
            bio = rawBio != null ? rawBio.trim() : null;
            if (nickname != null) {
                nicknameText = nickname.trim();
            }
            boolean bioEmpty = TextUtils.isEmpty(bio);
            if ((dirtyFlags & 0x07L) != 0) {
                dirtyFlags |= bioEmpty ? 0x10L : 0x08L;
            }
            bioVisibility = bioEmpty ? View.GONE : View.VISIBLE;
        }
        // Same mask as above, so the views are written only when at least one of the three change
        // bits is set.
        if ((dirtyFlags & 0x07L) != 0) {
            ImageBindingAdapter.loadImage(avatarImage, avatarUrl, 0);
            // levelText receives the trimmed bio, bioText the following value, postsText the
            // followers, followersText the likes and followingText the trimmed nickname; each is
            // null when no user is loaded.
            TextViewBindingAdapter.setText(levelText, bio);
            levelText.setVisibility(bioVisibility);
            TextViewBindingAdapter.setText(bioText, following);
            TextViewBindingAdapter.setText(postsText, followers);
            TextViewBindingAdapter.setText(followersText, likes);
            TextViewBindingAdapter.setText(followingText, nicknameText);
        }
    }

    private boolean onChangeViewModelUserLiveData(MutableLiveData userLiveData, int fieldId) {
        switch (fieldId) {
            // 0: any property of the observed data changed
            case 0: {
                synchronized(this) {
                    // Only fieldId 0 is handled. Setting 0x1 makes the next executeBindings
                    // re-read the LiveData value, and other field ids return false.
                    dirtyFlags |= 0x01L;
                }
                return true;
            }
        }
        return false;
    }
}
