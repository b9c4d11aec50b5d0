/*
 * Concrete binding for the profile header layout that only resolves views: nine slots are mapped
 * from the root, slots 1 to 8 reach the base fields, and the binding tags itself on the root. No
 * variables exist, so setVariable always returns false and executeBindings only clears the dirty
 * flag set by the constructor and invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanviza.global.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBinding4 extends BaseProfileHeaderBinding {
    
    public ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot numbers come from sViewIds below: the avatar is slot 1, the divider slot 2, the
        // value text slot 3, and so on. Changing the map without changing this call mismatches
        // views and casts.
        super(bindingComponent, root,0, (CircleImageView) views[1], (ImageView) views[5], (TextView) views[6], (TextView) views[4], (TextView) views[3], (ImageView) views[8], (TextView) views[7], (View) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        synchronized(this) {mDirtyFlags = 1l;
        }requestRebind();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        // Ids come from more than one R class; each maps its view to the fixed slot index cast
        // above.
        sViewIds.put(R.id.icon, 1);
        sViewIds.put(com.paypal.pyplcheckout.R.id.view, 2);
        sViewIds.put(R.id.valueText, 3);
        sViewIds.put(com.facebook.core.R.id.text, 4);
        sViewIds.put(R.id.image, 5);
        sViewIds.put(R.id.iconText, 6);
        sViewIds.put(R.id.arrow, 7);
        sViewIds.put(R.id.arrowText, 8);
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
