package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding without variables. d() only clears the dirty bits and m() ignores every change, so the
 * views are never updated from data after inflation.
 */
public class SkipButtonBindingImpl extends BaseSkipBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 1 and 2, plus the
        // root at slot 0, make up the 3 passed to k().
        sViewsWithIds.put(2131361872, 1);
        sViewsWithIds.put(2131362914, 2);
    }

    // 0x1: initial bind
    public long dirtyFlags = -1L;

    public SkipButtonBindingImpl(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, sViewsWithIds));
    }
    private SkipButtonBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanviza.global.view.SkipButton) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field initializer with only the initial-bind bit, so g() reports
            // pending work until the first d() runs.
            this.dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public void d() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int localFieldId, Object variable, int fieldId) {
            return false;
    }
}
