/*
 * Concrete binding for a search page. A static map assigns twelve view ids to slots 1 to 12, and
 * mapBindings collects them into a 13-slot array with the root ConstraintLayout at slot 0. The
 * constructor casts each slot and hands them to the base class in its parameter order. After
 * registering on the root, it schedules a bind pass that only clears the dirty flag, since no
 * variables or observed fields are declared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;

public class SearchPageBindingImpl extends SearchBarBinding {
    public static final SparseIntArray sViewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // View id -> index in the bindings array
        sViewIdsMap.put(2131363086, 1);
        sViewIdsMap.put(R.id.view, 2);
        sViewIdsMap.put(2131362821, 3);
        sViewIdsMap.put(2131362782, 4);
        sViewIdsMap.put(2131362410, 5);
        sViewIdsMap.put(2131362262, 6);
        sViewIdsMap.put(2131363247, 7);
        sViewIdsMap.put(2131363146, 8);
        sViewIdsMap.put(2131362470, 9);
        sViewIdsMap.put(2131363191, 10);
        sViewIdsMap.put(2131362417, 11);
        sViewIdsMap.put(2131363193, 12);
    }

    public SearchPageBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, sViewIdsMap));
    }

    private SearchPageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Two EditText slots (6 and 8) and two plain View slots (2 and 7) are passed, so their
        // positions in this argument list alone decide which base-class field each becomes.
        // Swapping those indices would still compile but bind the wrong view.
        super(_bindingComponent, _root, 0, (EditText) _bindings[6], (ImageView) _bindings[5], (ImageView) _bindings[11], (LinearLayout) _bindings[9], (RecyclerView) _bindings[4], (HorizontalScrollView) _bindings[3], (TitleToolbar) _bindings[1], (EditText) _bindings[8], (TextView) _bindings[10], (TextView) _bindings[12], (View) _bindings[2], (View) _bindings[7]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x01L;
        }
        // Requested after the flag is set, so the scheduled pass finds pending work.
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the whole pass; there is no view state to update.
        synchronized(this) {
            dirtyFlags = 0x00L;
        }
    }
}
