package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.lanviza.global.R;

import app.viewmodel.LoginViewModel;

import adapters.TextBindingAdapter;

/**
 * Two-way login form. View model LiveData fills the inputs, and text watchers write edits back
 * into the same LiveData.
 */
public class LoginFormBinding extends BaseLoginFormBinding {
    
    public LoginFormBinding(androidx.databinding.e_2 bindingComponent, View root) {
        Object[] views = k(bindingComponent, root, 8, sViewIds);
        super(bindingComponent, root,2,(EditText) views[1],(TextInputLayout) views[4],(TextView) views[3],(EditText) views[2],(TextInputLayout) views[5],(CheckBox) views[6],(Button) views[7]);
        this.emailInput.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.passwordInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Bit 8 is the initial bind. It lies in every mask d() tests, so the first pass reads both
        // LiveData and installs the watchers.
        synchronized(this) {mDirtyFlags = 8l;
        }p();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        sViewIds.put(R.id.email_layout, 3);
        sViewIds.put(R.id.email, 4);
        sViewIds.put(R.id.password_hint, 5);
        sViewIds.put(R.id.password_layout, 6);
        sViewIds.put(R.id.rememberMe, 7);
    }

    public long mDirtyFlags =-1L;

    @Override
    public void d() {
        long j;
        String stringValue = null;
        String str = null;
        synchronized (this){
            // Flags are taken and cleared under the lock, then applied outside it, so a change
            // arriving mid-pass sets its bit again.
            j = mDirtyFlags;
            mDirtyFlags =0L;
        }
        LoginViewModel really = mViewModel;


        // 8 | 15 is 15, which covers all four bits. With none set, nothing is read.
        final long firstData = (j&(8L|15L));
        if (firstData !=0) {
            // Mask 13 is bits 1, 4 and 8 (email change, new view model, initial bind). For
            // example, flags 1 give 1 & 13 = 1 but 1 & 14 = 0, so only email refreshes.
            if ((j & (13L))!=0) {
                LiveData<String> firstLiveData = null;
                if (really !=null) {
                    firstLiveData = really.email;
                }
                // Field id 0 is the one m() routes to onChangeEmail. It is passed even when the
                // LiveData is null.
                this.s(0, firstLiveData);
                if (firstLiveData !=null) {
                    stringValue = firstLiveData.d();
                }
            }
            // Mask 14 is bits 2, 4 and 8 (password change, new view model, initial bind).
            if ((j & (14L))!=0) {
                LiveData<String> secondLiveData = null;
                if (really !=null) {
                    secondLiveData = really.password;
                }
                // Field id 1 matches the password case in m().
                this.s(1, secondLiveData);
                if (secondLiveData !=null) {
                    str = secondLiveData.d();
                }
            }
        }

        if ((j & (13L))!=0) {
            TextBindingAdapter.setText(this.emailInput, stringValue);
        }
        // Watchers are attached only when bit 8 is set, not on every refresh.
        if ((j & (8L))!=0) {
            TextBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextWatcher);
            TextBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextWatcher);
        }
        if ((j & (14L))!=0) {
            TextBindingAdapter.setText(this.passwordInput, str);
        }
    }

    @Override
    public boolean g() {
        synchronized(this){
            if (mDirtyFlags !=0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int paramInt1,Object paramObject,int paramInt2) {
        // Local field 0 is the email LiveData and 1 is the password LiveData. Any other id reports
        // no change.
        switch (paramInt1){
            case 0:
                return this.onChangeEmail((androidx.lifecycle.z_2<String>) paramObject, paramInt2);
            case 1:
                return this.mModelPassword((androidx.lifecycle.z_2<String>) paramObject, paramInt2);
        }
        return false;
    }

    private boolean onChangeEmail(androidx.lifecycle.z_2<String> paramLiveData, int paramInt) {
        // Only fieldId 0 counts as a change. It sets bit 1 so the next d() refreshes the email
        // input.
        if (paramInt == 0) {
            synchronized (this) {
                this.mDirtyFlags = (this.mDirtyFlags | 1L);
            }
            return true;
        }
        return false;
    }

    private boolean mModelPassword(androidx.lifecycle.z_2<String> paramLiveData, int paramInt) {
        // Same rule for the password, setting bit 2.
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
            // Bit 4 falls in both masks 13 and 14, so a new view model re-reads both inputs.
            this.mDirtyFlags = (this.mDirtyFlags | 4L);
        }
        b(13);
        super.p();
    }

    /**
     * Copies typed email text into the view model. With no view model or no email LiveData, the
     * edit is dropped.
     */
    public androidx.databinding.g_2 emailTextWatcher = new androidx.databinding.g_2() {
        @Override
        public void a() {
            String inputValue = TextBindingAdapter.getTextString(LoginFormBinding.this.emailInput);


            LoginViewModel loginViewModel = mViewModel;
            if ((loginViewModel) !=null) {
                androidx.lifecycle.z_2<String> emailLiveData = loginViewModel.email;
                if ((emailLiveData) !=null) {
                    emailLiveData.l(inputValue);
                }
            }
        }
    };

    /**
     * Same for the password input and its LiveData.
     */
    public androidx.databinding.g_2 passwordTextWatcher = new androidx.databinding.g_2() {
        @Override
        public void a() {
            String inputValue = TextBindingAdapter.getTextString(LoginFormBinding.this.passwordInput);
            LoginViewModel loginViewModel = mViewModel;
            if ((loginViewModel) !=null) {
                androidx.lifecycle.z_2<String> passwordLiveData = loginViewModel.password;
                if ((passwordLiveData) !=null) {
                    passwordLiveData.l(inputValue);
                }
            }
        }
    };
}
