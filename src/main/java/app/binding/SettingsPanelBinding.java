/*
 * Binding for a layout with several root views. It maps four slots across all roots, hands the
 * label, content and value views to the base, and tags every root with this binding. No variables
 * are bound, so executeBindings only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanviza.global.R;
import androidx.databinding.DataBindingComponent;

public class SettingsPanelBinding extends TextLinearBaseBinding {
    
    public SettingsPanelBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Four slots; slot 3, the value text, is the only one listed in sViewIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewIds));
    }

    private SettingsPanelBinding(DataBindingComponent bindingComponent, View[] roots, Object[] views) {
        super(bindingComponent, roots[0],0,(TextView) views[0],(LinearLayout) views[1],(TextView) views[3]);
        ((View) views[2]).setTag(null);
        this.labelText.setTag(null);
        this.contentLayout.setTag(null);
        // setRootTag stores the binding on each of the roots, since there is no single root to
        // tag.
        setRootTag(roots);
        synchronized(this) {mDirtyFlags = 1l;
        }requestRebind();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        sViewIds.put(R.id.valueText, 3);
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
