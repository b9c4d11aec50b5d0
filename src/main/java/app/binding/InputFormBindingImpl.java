/*
 * Generated binding that ties two EditTexts to a LoginViewModel in both directions: nameEdit shows
 * and writes viewModel.email, and phoneEdit shows and writes viewModel.password. Data flows out
 * through executeBindings, which reads the LiveData values selected by the dirty bits and pushes
 * them into the fields. User edits flow back through the two InverseBindingListeners, which are
 * installed as text watchers. setViewModel, onFieldChange and invalidateAll only set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits, so every view
 * update happens in that one method.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.LoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public class InputFormBindingImpl extends InputFormBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views are found by id and fill slots 3 to 6. Slot 0 is the root and slots 1
        // and 2 are the two EditTexts found by binding tag, which gives the seven slots requested
        // below.
        sViewsWithIds.put(2131361847, 3);
        sViewsWithIds.put(2131362619, 4);
        sViewsWithIds.put(2131362294, 5);
        sViewsWithIds.put(2131362486, 6);
    }
    /**
     * Runs when the user edits nameEdit. It reads the current text and writes it into
     * viewModel.email. If the view model or its email LiveData is null, the edit is dropped.
     */
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = InputFormBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Setting the LiveData triggers the observer registered in executeBindings, so
                    // the value comes back through setText. TextViewBindingAdapter.setText leaves
                    // the field untouched when the text is unchanged, which keeps this round trip
                    // from resetting the cursor.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path as the name listener, but for phoneEdit into viewModel.password.
     */
    public InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = InputFormBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit 0x1 means email LiveData changed, 0x2 means password LiveData changed, 0x4 means the
     * view model was replaced and 0x8 means a full invalidate. The all-ones start value is
     * replaced by 0x8 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public InputFormBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots: slot 0 is for viewModel.email and slot 1 is
        // for viewModel.password, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (EditText) bindings[2]
            , (TextInputLayout) bindings[4]
            );
        this.nameEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phoneEdit.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it falls inside both the 0xd and 0xe masks, so a full
                // invalidate refreshes both fields and also reinstalls the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 13 is the only one this layout accepts; any other id returns false, and
            // the view model is left unchanged.
            if (13 == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone refreshes both fields and their LiveData registrations, but it does
            // not reinstall the watchers, because 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 routes to email
        // and 1 routes to password. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id is reported as not handled and
        // marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelEmail = null;
        String viewModelEmailGetValue = null;
        String viewModelPasswordGetValue = null;
        MutableLiveData<String> viewModelPassword = null;
        LoginViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x8, 0x4 and 0x1. For example, an email change alone gives 0x1 & 0xd =
                // 0x1, so only this branch runs, while 0x1 & 0xe = 0 skips the password branch.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.email;
                        }
                        // This registers (or re-registers) the email LiveData under local slot 0,
                        // so its later changes reach onFieldChange with id 0.
                        updateLiveDataRegistration(0, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                // 0xe is 0x8, 0x4 and 0x2, the password counterpart of the email mask above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        // This registers the password LiveData under local slot 1.
                        updateLiveDataRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
        }
        // This uses the same mask as the read above, so the field receives either the fresh value
        // or null when the view model or its LiveData is missing.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelEmailGetValue);
        }
        // The watchers are attached only on a full invalidate, which happens once from the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null
                    , nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null
                    , phoneEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPasswordGetValue);
        }
    }
}
