/*
 * Binds a root PopConstraintLayout with a toolbar, a TabLayout, a divider view, an upload progress
 * bar and a ViewPager2, the five children located by ID through VIEWS_WITH_IDS. The views are
 * passed to TabPagerBaseBinding. There are no variables or observed fields, so only the dirty flag
 * changes. The constructor and invalidateAll set it to 1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.paypal.pyplcheckout.R;
import com.lanviza.global.ui.planet.view.PopConstraintLayout;
import com.lanviza.global.ui.planet.view.UpPostProgressBar;
import com.lanviza.global.view.title.TitleToolbar;

public class TabPagerBinding2 extends TabPagerBaseBinding {

    /**
     * Non-zero means a rebind is pending. The constructor replaces the -1 start value with 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEWS_WITH_IDS;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 and 3 take their IDs from the imported R class. The constructor casts slot 2 to
        // TabLayout, slot 4 to UpPostProgressBar and slot 5 to ViewPager2.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(2131362612, 2);
        VIEWS_WITH_IDS.put(R.id.view, 3);
        VIEWS_WITH_IDS.put(2131362681, 4);
        VIEWS_WITH_IDS.put(2131362087, 5);
    }


    public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root itself, and slots 1 to 5 come from the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the root layout.
    private TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the PopConstraintLayout, so the root layout must be that
        // type or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ViewPager2) bindings[5], (PopConstraintLayout) bindings[0],
                (TabLayout) bindings[2], (UpPostProgressBar) bindings[4], (TitleToolbar) bindings[1],
                (View) bindings[3]);

        // The root is reached through the constraintLayout field here, and its binding tag is
        // cleared after mapping.
        this.constraintLayout.setTag(null);

        // The data binding library's R class provides the tag key, since the imported R class is a
        // different one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();

    }


}
