/*
 * Binds a root LinearLayout holding an ImageView and a TextView, both located through
 * VIEWS_WITH_IDS, and passes them to ImageTextBaseBinding for public access. No variables or
 * observed fields are declared, so setVariable and onFieldChange return false. executeBindings
 * only clears the flag that the constructor and invalidateAll set to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageLabelItemBinding extends ImageTextBaseBinding {

    /**
     * Non-zero marks a pending rebind. The constructor overwrites the -1 start value with 1.
     */
    public long mDirtyFlags = -1L;

    public ImageLabelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root. Slots 1 and 2 are the views whose IDs are listed in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the root layout.
    private ImageLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: slot 1 becomes the image view and slot 2 the text view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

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
        VIEWS_WITH_IDS.put(2131362425, 1);
        VIEWS_WITH_IDS.put(2131363197, 2);

    }


}
