/*
 * Keeps an EditText in two-way sync with the text LiveData of an AccountViewModel. setViewModel
 * stores the model and sets bit 0x2, a change in the observed LiveData sets bit 0x1 through
 * onFieldChange, and construction and invalidateAll set bit 0x4. executeBindings takes and clears
 * these bits under the lock, re-registers the observer, and copies the LiveData value into the
 * field. On bit 0x4 it also attaches textListener, which writes user edits back into the same
 * LiveData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;

import app.viewmodel.AccountViewModel;

public class InputFormBinding extends FormBaseBinding  {

    /**
     * Only slots 2 to 4 are looked up by id; slot 0 (the root layout) and slot 1 (the input field)
     * are absent here, so mapBindings fills them from their binding tags, which the constructor
     * then clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.input_layout, 3);
        viewIdMap.put(R.id.submit_button, 4);
    }
    public long dirtyFlags = -1L;

    public InputFormBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Passes 1 as the local field count because one observable, the text LiveData, is tracked
        // at local field id 0.
        super(bindingComponent, root, 1, (EditText) bindings[1], (TextInputLayout) bindings[3], (Button) bindings[4], (TitleToolbar) bindings[2]);
        this.inputField.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        attachRoot(root);
    }

    private void attachRoot(View root){
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        synchronized (this){
            // Replaces the initial -1 with only bit 0x4, so the first executeBindings both writes
            // the text and installs the text watcher.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    // Writes text edited in the field back into the view model's live data
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputField);
            AccountViewModel mViewModel = viewModel;
            boolean viewModelNotNull = mViewModel != null;
            if(viewModelNotNull){
                MutableLiveData<String> liveData = mViewModel.getTextLiveData();
                boolean liveDataNotNull = liveData != null;
                // With no view model or no LiveData, the edited text is dropped and stored
                // nowhere.
                if(liveDataNotNull){
                    liveData.setValue(text);
                }
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId){
            case 0:{
                return onChangeViewModelTextLiveData( (MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTextLiveData(MutableLiveData<String> liveData, int fieldId){
        switch (fieldId){
            case 0:{
                synchronized (this){
                    // Only fieldId 0 marks the text dirty; any other field id is ignored and
                    // reported as not handled.
                    dirtyFlags |= 0x01;
                }
                return true;
            }
            default:{
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTextLiveDataGet = null;

        AccountViewModel viewModel = this.viewModel;
        // Any of the three bits refreshes the text. For example, after setViewModel alone the
        // flags are 0x2, and 0x2 & 0x07 is nonzero, so the observer moves to the new model's
        // LiveData and its value is written while the watcher is left as it is.
        long viewModelTextLiveData = dirtyFlags & 0x07;
        if (viewModelTextLiveData != 0){
            LiveData<String> viewModelTextLiveData1 = null;
            if (viewModel !=null){
                viewModelTextLiveData1 = viewModel.getTextLiveData();
            }
            // Called even with null, which drops any registration left at id 0 from an earlier
            // LiveData.
            updateLiveDataRegistration(0, viewModelTextLiveData1);
            if (viewModelTextLiveData1 != null){
                viewModelTextLiveDataGet = viewModelTextLiveData1.getValue();
            }
        }
        if (viewModelTextLiveData != 0){
            TextViewBindingAdapter.setText(this.inputField,viewModelTextLiveDataGet);
        }
        // Runs only when bit 0x4 is set, that is after construction or invalidateAll, and not on
        // plain text or view-model changes.
        if ((dirtyFlags & 0x4) != 0){
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null,
                    null, textListener);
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
        // 13 is the variable id this binding accepts for the view model; any other id returns
        // false and changes nothing.
        if (13 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this){
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
