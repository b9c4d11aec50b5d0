/*
 * Binds the string value to a title TextView in a layout with several root views. setValue stores
 * the string, sets bit 0x1 and requests a rebind, while construction and invalidateAll set bit
 * 0x4. executeBindings reads and clears the bits under the lock and writes the text when either
 * bit is present.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding extends ListBaseBinding  {

    public long dirtyFlags = -1L;
    public final TextView titleText;

    public ListBinding(DataBindingComponent bindingComponent, View[] roots){
        // No id map is passed, so both slots, the title (0) and the recycler view (1), come from
        // binding tags on the given roots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private ListBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings){
        super(bindingComponent, roots[0], 0, (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.titleText = ((TextView) bindings[0]);
        this.titleText.setTag(null);
        this.setRootTag(roots);
        synchronized (this){
            this.dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = this.value;
        // For example, setValue("A") leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the
        // title shows A; a null value is passed on unchanged.
        if ((dirtyFlags & 0x5) != 0){
            TextViewBindingAdapter.setText(this.titleText,value);
        }
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this){
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the variable id for the value; an argument of the wrong type for that id throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
