/*
 * Shows a Collection's image and title in a three-view layout. setCollection stores the value,
 * sets dirty bit 1 and schedules a rebind. executeBindings then takes and clears the flags under
 * the lock, reads the image source and title, and pushes them into the ImageView and TextView. Bit
 * 2 is the invalidate-all bit, set at construction and by invalidateAll, so the first pass runs
 * even when no collection has been set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapter.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanviza.global.bean.graphql.Collection;
import com.lanviza.global.bean.graphql.Image;

public class CollectionBinding extends CollectionBaseBinding {

    /**
     * Bit 1 marks a new collection and bit 2 a full invalidation. Any non-zero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public CollectionBinding(DataBindingComponent bindingComponent, View root) {
        // No ID table is passed, so mapBindings locates all three slots (root, image and text)
        // from the binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped from the root layout.
    private CollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);

        // Clears the binding tag that mapBindings read, leaving the view's tag free for other use.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView = ((TextView) bindings[2]);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setCollection on another
            // thread either lands in this pass or sets a bit for the next one. It is never lost in
            // between.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Collection collection = this.collection;
        // The mask covers both bits. For example, flags 2 from the constructor give 2 & 3 = 2 and
        // flags 1 from setCollection give 1, so either case rebinds.
        long changed = dirtyFlags & 3L;
        String imageSrc = null;
        String title = null;
        if (changed != 0L) {
            Image image = null;
            // A null collection, or a collection with no image, leaves title or imageSrc null. The
            // views are then set with null rather than skipped.
            if (collection != null) {
                image = collection.getImage();
                title = collection.getTitle();
            }
            if (image != null) {
                imageSrc = image.getSrc();
            }
        }
        if (changed != 0L) {
            ImageBindingAdapter.loadImage(this.imageView, imageSrc, 0);
            TextViewBindingAdapter.setText(this.textView, title);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable ID 2 is accepted, and the cast throws ClassCastException if the object is
        // not a Collection. Any other ID returns false.
        if (2 == variableId) {
            setCollection((Collection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final TextView textView;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        return false;
    }



    @Override
    public void setCollection(Collection collection) {
        this.collection = collection;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of this binding are told property 2 changed before the rebind is scheduled.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
}
