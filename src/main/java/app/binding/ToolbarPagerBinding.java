/*
 * Resolves the views of a preview screen with a title toolbar, a title text, a paging preview and
 * a second text. Five slots are mapped from the root and passed to the base, and the binding tags
 * itself on the root. No variables are bound, so the dirty flag only marks the initial pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;

public class ToolbarPagerBinding extends PreviewBaseBinding {
    
    public ToolbarPagerBinding(DataBindingComponent bindingComponent,View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ToolbarPagerBinding(DataBindingComponent bindingComponent,View root, Object[] views) {
        // Arguments follow the base order: slot 1 is the toolbar, slot 4 a text, slot 2 the title
        // text and slot 3 the pager.
        super(bindingComponent, root,0,(TitleToolbar) views[1],(TextView) views[4],(TextView) views[2],(PreviewViewPager) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        synchronized(this) {mDirtyFlags = 1l;
        }requestRebind();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        // Each id fixes the slot the constructor casts; a change here must match the casts above.
        sViewIds.put(com.paypal.pyplcheckout.R.id.toolbar, 1);
        sViewIds.put(R.id.previewTitle, 2);
        sViewIds.put(R.id.previewPager, 3);
        sViewIds.put(R.id.previewOriginalProduct, 4);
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
            mDirtyFlags = 0x1L;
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
