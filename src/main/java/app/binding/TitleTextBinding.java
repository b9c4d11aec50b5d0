/*
 * Binding for a layout with several roots. It maps four slots with no id table, hands the value,
 * icon and label views to the base, and tags each root with itself. It binds no variables, so
 * executeBindings just clears the pending flag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class TitleTextBinding extends BaseTitleTextBinding {
    
    public TitleTextBinding(DataBindingComponent bindingComponent,View[] roots) {
        // With null for the id map, every slot is located from binding tags only.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent,View[] roots, Object[] views) {
        // Slot 2 is the label, slot 1 the icon and slot 0 the value text.
        super(bindingComponent, roots[0],0,(TextView) views[2],(ImageView) views[1],(TextView) views[0]);
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        ((View) views[3]).setTag(null);
        this.valueText.setTag(null);
        setRootTag(roots);
        synchronized(this) {mDirtyFlags = 1l;
        }requestRebind();    }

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
