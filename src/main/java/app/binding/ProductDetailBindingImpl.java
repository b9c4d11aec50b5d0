/*
 * Builds the detail-screen binding from its view tree, with no data expressions and no variables.
 * A static table maps 24 view ids to slots 1 to 24, the library fills a 25-slot array whose slot 0
 * is the root, and the private constructor casts each slot into the base class in its argument
 * order. One dirty-flag word guarded by the instance lock marks pending rebinds, and
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.view.title.TitleToolbar;

public class ProductDetailBindingImpl extends ProductDetailBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Replaced with 0x1 in the constructor, so this starting value is never read by
     * hasPendingBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // The ids come from resource constants of several packages and from plain numbers; each
        // must be a view id present in this layout, or its slot stays null and later calls on that
        // field throw.
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(com.facebook.core.R.id.text, 2);
        VIEW_ID_MAP.put(2131363147, 3);
        VIEW_ID_MAP.put(2131362579, 4);
        VIEW_ID_MAP.put(2131362352, 5);
        VIEW_ID_MAP.put(2131363180, 6);
        VIEW_ID_MAP.put(2131361936, 7);
        VIEW_ID_MAP.put(2131363154, 8);
        VIEW_ID_MAP.put(2131362464, 9);
        VIEW_ID_MAP.put(2131362353, 10);
        VIEW_ID_MAP.put(2131363138, 11);
        VIEW_ID_MAP.put(2131361938, 12);
        VIEW_ID_MAP.put(2131363139, 13);
        VIEW_ID_MAP.put(2131362096, 14);
        VIEW_ID_MAP.put(2131362354, 15);
        VIEW_ID_MAP.put(2131363136, 16);
        VIEW_ID_MAP.put(2131361939, 17);
        VIEW_ID_MAP.put(2131363149, 18);
        VIEW_ID_MAP.put(2131362291, 19);
        VIEW_ID_MAP.put(2131362355, 20);
        VIEW_ID_MAP.put(2131363137, 21);
        VIEW_ID_MAP.put(2131361940, 22);
        VIEW_ID_MAP.put(2131363160, 23);
        VIEW_ID_MAP.put(2131362912, 24);
    }

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 25 covers the root in slot 0 and the 24 mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_ID_MAP));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order. For example, the
     * fifth argument is the headerLayout from slot 14, while rootLayout is slot 0, the root
     * itself.
     */
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[24]
            , (TextView) bindings[2]
            , (TitleToolbar) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            );
        // rootLayout is slot 0, the root view, so this clears the tag the root carried.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the only flag this class uses; it marks the whole binding as needing a
                // pass.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is recomputed, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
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
            // Returns true from construction or invalidateAll until the next executeBindings call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingLocaleLayoutDirection) {
        // No observable fields are registered, so there is never a rebind from a field change.
        return false;
    }

}
