/*
 * Places the profile header views in slots by id with one pass of mapBindings over the inflated
 * tree, and the constructor hands them to ProfileHeaderBinding3. No variables or observed fields
 * exist, so rebinding only clears a flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.paypal.pyplcheckout.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBindingImpl2 extends ProfileHeaderBinding3 {

    /**
     * Ids come from more than one R class, such as R.id.view and the text id imported from another
     * package's R; the slot numbers alone decide where each view lands.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseArray = viewIds = new SparseIntArray();
        sparseArray.put(2131362073, 1);
        sparseArray.put(R.id.view, 2);
        sparseArray.put(2131363179, 3);
        sparseArray.put(com.facebook.core.R.id.text, 4);
        sparseArray.put(2131363202, 5);
        sparseArray.put(2131363131, 6);
    }

    public long dirtyFlags = -1;

    public ProfileHeaderBindingImpl2(DataBindingComponent component, View v) {
        // Seven slots, one for the root and six for the ids above.
        this(component, v, ViewDataBinding.mapBindings(component, v, 7, null, viewIds));
    }

    private ProfileHeaderBindingImpl2(DataBindingComponent component, View v, Object[] bindings) {
        // Slot 1 becomes the avatar, slot 3 the name, slot 6 the badge, slot 5 the description and
        // slot 2, from R.id.view, the divider.
        super(component, v, 0, (CircleImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (ImageView) bindings[6], (TextView) bindings[5], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
