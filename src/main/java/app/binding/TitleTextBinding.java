package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Multi-root label, icon and value binding with no variables. roots[0] is the binding root.
 */
public class TitleTextBinding extends BaseTitleTextBinding {
    
    public TitleTextBinding(androidx.databinding.e_2 bindingComponent,View[] roots) {
        // No id map is passed. Slots are 0 value text, 1 icon, 2 label and 3 a plain view.
        Object[] views = l(bindingComponent, roots, 4, null);
        super(bindingComponent, roots[0],0,(TextView) views[2],(ImageView) views[1],(TextView) views[0]);
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        ((View) views[3]).setTag(null);
        this.valueText.setTag(null);
        r(roots);
        // One pending bit until the first d() clears it.
        synchronized(this) {mDirtyFlags = 1l;
        }p();    }

    public long mDirtyFlags =-1L;

    @Override
    public void d() {
        synchronized (this){
            mDirtyFlags =0L;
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
    public boolean m(int LocalFieldId,Object object,int fieldId) {
        return false;
    }
}
