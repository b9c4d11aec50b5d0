/*
 * Resolves the tab screen's views: four slots are mapped from the root, with slot 1 the toolbar, 2
 * the tab layout and 3 the container, and the binding tags itself on the root. Nothing is bound;
 * dirty bit 2 marks the pending first pass and invalidateAll, and executeBindings simply clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;

public class TabLayoutBinding extends BaseTabLayoutBinding {
    
    public TabLayoutBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent,View root, Object[] views) {
        // The container is the first view argument even though its slot is last; the base
        // signature, not slot order, decides argument order.
        super(bindingComponent, root,0,(FrameLayout) views[3],(TabLayout) views[2],(TitleToolbar) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        synchronized(this) {mDirtyFlags = 2l;
        }requestRebind();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        // These fill slots 1 to 3; slot 0 is the root and needs no entry.
        sViewIds.put(com.paypal.pyplcheckout.R.id.toolbar, 1);
        sViewIds.put(R.id.tab_view, 2);
        sViewIds.put(com.paypal.pyplcheckout.R.id.container, 3);
    }

    public long mDirtyFlags =-1L;

    @Override
    public void executeBindings() {
        synchronized (this){
            mDirtyFlags =0L;
        }
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    public boolean onFieldChange(int LocalFieldId,Object object,int fieldId) {
        return false;
    }
}
