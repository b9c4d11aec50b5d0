package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TitleBindingImpl extends TitleBinding {
    
    // 0x1: text, 0x2: initial bind
    public long dirtyFlags = -1L;
    
    public TitleBindingImpl(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // No id map is passed. The root at slot 0 and textView at slot 1 are the only two views,
        // matching the count of 2.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null));
    }
    
    private TitleBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        );
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Initial-bind bit 0x2 plus text bit 0x1 make mask 3, so the first pass sets textView
            // even while text is still null.
            this.dirtyFlags = 2L;
        }
        p();
    }
    
    @Override
    public void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared. A setText during this pass sets 0x1 again and is
        // applied on the next pass.
        String textH = this.text;
        if ((dirtyFlags & 3L) != 0L) {
            app.adapter.TextBindingAdapter.setText(this.textView, textH);
        }
    }
    
    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
    
    @Override
    public void setText(@Nullable String mText) {
        this.text = mText;
        synchronized (this) {
            // The text reaches the view through TextBindingAdapter.setText in d(), not directly.
            dirtyFlags |= 0x1L;
        }
        b(5);
        super.p();
    }
    
    @Override
    public boolean m(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
