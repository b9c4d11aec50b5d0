/*
 * Concrete binding for the profile header layout. Four view ids map to slots 1 to 4, and
 * mapBindings fills a 5-slot array whose slot 0 is the root ConstraintLayout. The slots are cast
 * to the avatar and three text views for the base class. There are no variables or observed
 * fields, so its bind pass just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding2 {
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // View id -> index in the bindings array
        sViewIdsMap.put(2131362327, 1);
        sViewIdsMap.put(2131362559, 2);
        sViewIdsMap.put(R.id.title, 3);
        sViewIdsMap.put(2131363206, 4);
    }

    public ProfileHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewIdsMap));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots pass in index order: slot 1 is the avatar, slot 2 nameView, slot 3 subtitleView
        // (the view with R.id.title) and slot 4 titleView.
        super(_bindingComponent, _root, 0, (CircleImageView) _bindings[1], (TextView) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[4]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x01L;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variables are declared.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x00L;
        }
    }
}
