/*
 * Two-way binding between the login form and LoginViewModel: the email and password inputs show
 * the model's LiveData, and typed text is written back into it. Four dirty bits drive
 * executeBindings: 1 for an email change, 2 for a password change, 4 for a new view model, and 8
 * for the first pass or invalidateAll. onFieldChange sets bit 1 or 2 and returns true so the base
 * class schedules a rebind. setViewModel sets bit 4 and requests one itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.lanviza.global.R;

import app.viewmodel.LoginViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginFormBinding extends BaseLoginFormBinding {
    
    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 and 2 the email and password inputs, 3 the password hint, 4
        // and 5 the text-input layouts, 6 the checkbox, 7 the submit button, and 8 the promo text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 reserves two observed local fields, ids 0 and 1, matching the
        // updateLiveDataRegistration calls for email and password.
        super(bindingComponent, root,2,(EditText) views[1],(TextInputLayout) views[4],(TextView) views[3],(EditText) views[2],(TextInputLayout) views[5],(CheckBox) views[6],(Button) views[7]);
        this.emailInput.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.passwordInput.setTag(null);
        this.tvButton = (TextView) views[8];
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Bit 8 alone passes both masks 13 and 14, so the first pass reads both values, and it is
        // the only bit that installs the text watchers.
        synchronized(this) {mDirtyFlags = 8l;
        }requestRebind();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        sViewIds.put(R.id.email_layout, 3);
        sViewIds.put(R.id.email, 4);
        sViewIds.put(R.id.password_hint, 5);
        sViewIds.put(R.id.password_layout, 6);
        sViewIds.put(R.id.rememberMe, 7);
        sViewIds.put(R.id.action_button, 8);
    }

    public long mDirtyFlags =-1L;

    @Override
    public void executeBindings() {
        long j;
        String stringValue = null;
        String str = null;
        synchronized (this){
            j = mDirtyFlags;
            mDirtyFlags =0L;
        }
        LoginViewModel really = mViewModel;


        // 8|15 equals 15, so any of the four bits enters the read block.
        final long firstData = (j&(8L|15L));
        if (firstData !=0) {
            // 13 is bits 8|4|1. For example, a password change leaves j = 2, and 2 & 13 = 0, so
            // the email is neither re-read nor rewritten.
            if ((j & (13L))!=0) {
                LiveData<String> firstLiveData = null;
                if (really !=null) {
                    firstLiveData = really.email;
                }
                // Re-registers local field 0 on the current email LiveData; passing null drops the
                // old observer when the model or its LiveData is absent.
                this.updateLiveDataRegistration(0, firstLiveData);
                if (firstLiveData !=null) {
                    stringValue = firstLiveData.getValue();
                }
            }
            if ((j & (14L))!=0) {
                LiveData<String> secondLiveData = null;
                if (really !=null) {
                    secondLiveData = really.password;
                }
                this.updateLiveDataRegistration(1, secondLiveData);
                if (secondLiveData !=null) {
                    str = secondLiveData.getValue();
                }
            }
        }

        if ((j & (13L))!=0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // keeps the watcher, LiveData and setText round trip from looping.
            TextViewBindingAdapter.setText(this.emailInput, stringValue);
        }
        // Only bit 8, from the first pass or invalidateAll, installs the watchers; a new model
        // reuses them, since they read mViewModel on each change.
        if ((j & (8L))!=0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextWatcher);
        }
        if ((j & (14L))!=0) {
            TextViewBindingAdapter.setText(this.passwordInput, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (13 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int paramInt1,Object paramObject,int paramInt2) {
        // Local field ids come from updateLiveDataRegistration: 0 is email and 1 is password.
        switch (paramInt1){
            case 0:
                return this.onChangeEmail((MutableLiveData<String>) paramObject, paramInt2);
            case 1:
                return this.mModelPassword((MutableLiveData<String>) paramObject, paramInt2);
        }
        return false;
    }

    private boolean onChangeEmail(MutableLiveData<String> paramLiveData, int paramInt) {
        // Field id 0 means the whole LiveData value changed; only then is bit 1 raised and true
        // returned, which leads to a rebind.
        if (paramInt == 0) {
            synchronized (this) {
                this.mDirtyFlags = (this.mDirtyFlags | 1L);
            }
            return true;
        }
        return false;
    }

    private boolean mModelPassword(MutableLiveData<String> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.mDirtyFlags = (this.mDirtyFlags | 2L);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read and re-register both LiveData objects from the new
            // model.
            this.mDirtyFlags = (this.mDirtyFlags | 4L);
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called after the email text changes; it pushes the text into the model's email LiveData,
     * which fires onFieldChange for field 0 and a rebind that finds the text unchanged.
     */
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(LoginFormBinding.this.emailInput);


            LoginViewModel loginViewModel = mViewModel;
            if ((loginViewModel) !=null) {
                MutableLiveData<String> emailLiveData = loginViewModel.email;
                if ((emailLiveData) !=null) {
                    emailLiveData.setValue(inputValue);
                }
            }
        }
    };

    public InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(LoginFormBinding.this.passwordInput);
            LoginViewModel loginViewModel = mViewModel;
            if ((loginViewModel) !=null) {
                MutableLiveData<String> passwordLiveData = loginViewModel.password;
                if ((passwordLiveData) !=null) {
                    passwordLiveData.setValue(inputValue);
                }
            }
        }
    };
}
