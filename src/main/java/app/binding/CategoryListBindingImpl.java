/*
 * Builds the category list binding from an inflated view tree, binding no data expressions to the
 * views. A static table gives each view id its slot, the library fills a 17-slot array from the
 * tree, and the private constructor casts each slot into the base class. A single dirty-flag word,
 * read and written under the instance lock, tracks pending rebinds. requestRebind schedules
 * executeBindings, and executeBindings only clears the flags, because the views take no expression
 * values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.planet.viewmodel.TopicDetailsViewModel;

import com.adyen.threeds2.R;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryListBindingImpl extends CategoryListBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * The initial value of all bits set is replaced in the constructor before any rebind can run.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is left for the root view, so the listed ids use slots 1 through 16. A duplicate
        // id would make the later put replace the earlier one, leaving one slot empty.
        VIEW_ID_MAP.put(2131362784, 1);
        VIEW_ID_MAP.put(R.id.scrollView, 2);
        VIEW_ID_MAP.put(2131362434, 3);
        VIEW_ID_MAP.put(2131362424, 4);
        VIEW_ID_MAP.put(2131363205, 5);
        VIEW_ID_MAP.put(2131363151, 6);
        VIEW_ID_MAP.put(com.paypal.pyplcheckout.R.id.view, 7);
        VIEW_ID_MAP.put(2131363185, 8);
        VIEW_ID_MAP.put(2131363182, 9);
        VIEW_ID_MAP.put(2131362248, 10);
        VIEW_ID_MAP.put(2131362256, 11);
        VIEW_ID_MAP.put(2131362782, 12);
        VIEW_ID_MAP.put(2131363143, 13);
        VIEW_ID_MAP.put(2131362912, 14);
        VIEW_ID_MAP.put(2131362573, 15);
        VIEW_ID_MAP.put(2131363086, 16);
    }

    public CategoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 17 must be one more than the highest slot in the map; a larger slot would
        // fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_ID_MAP));
    }
    /**
     * Each cast reads the slot the map assigned to that view. The refresh layout comes from slot 1
     * and the scroll view from slot 2, and the root ConstraintLayout in slot 0 only has its tag
     * cleared.
     */
    private CategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[10]
            , (ErrorView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (EmptyLayout) bindings[15]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (FrameLayout) bindings[14]
            , (TitleToolbar) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With this tag on the root, DataBindingUtil.getBinding on the root view returns this
        // object instead of building a new binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, so hasPendingBindings reports true until the
                // first executeBindings call clears it.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so there is nothing to recompute and only the flags are
            // reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The word is read under the same lock that setters use, so a flag set on another
            // thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false so the caller knows the variable
        // belongs to no layout variable here.
        if (13 == variableId) {
            setViewModel((TopicDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingLocaleLayoutDirection) {
        // No observable fields are registered, so a change callback never asks for a rebind.
        return false;
    }

    /**
     * The body is empty, so setVariable with id 13 returns true without storing the model or
     * scheduling a rebind.
     */
    @Override
    public void setViewModel(TopicDetailsViewModel viewModel) {
    }

}
