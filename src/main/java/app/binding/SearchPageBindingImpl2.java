/*
 * Concrete binding for the search page. Six views are found by id into slots 1 to 6, with the root
 * at slot 0, and are handed to the base constructor. No variables or observable fields exist, so
 * setVariable and onFieldChange always return false. A single dirty bit is set by invalidateAll
 * and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.SearchToolbar;

public class SearchPageBindingImpl2 extends SearchPageBinding  {

    public static final SparseIntArray DEFAULT_ID2;
    static {
        DEFAULT_ID2 = new SparseIntArray();
        // The toolbar uses a named resource id and the other five entries use numeric ids.
        // Together they fill slots 1 to 6, and the seven slots passed to mapBindings add the root.
        DEFAULT_ID2.put(R.id.toolbar, 1);
        DEFAULT_ID2.put(2131362440, 2);
        DEFAULT_ID2.put(2131362442, 3);
        DEFAULT_ID2.put(2131362439, 4);
        DEFAULT_ID2.put(2131362441, 5);
        DEFAULT_ID2.put(2131362443, 6);
    }
    public long dirtyFlags = -1L;

    public SearchPageBindingImpl2(DataBindingComponent component, @NonNull View parent) {
        this(component, parent, ViewDataBinding.mapBindings(component, parent, 7, null, DEFAULT_ID2));
    }
    private SearchPageBindingImpl2(DataBindingComponent component, View parent, Object[] bindings) {
        // Slot 4 is the back button, slot 2 the group, slot 5 the plain view, slot 3 the text
        // view, slot 6 the results list and slot 1 the toolbar. These indexes must follow the id
        // map above.
        super(component, parent, 0
            , (ImageButton) bindings[4]
            , (Group) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (SearchToolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so later lookups return it.
        parent.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit this binding uses, only to mark a pending first pass.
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
    public boolean setVariable(int index, @androidx.annotation.Nullable Object variable)  {
        // No layout variables exist, so every index is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
