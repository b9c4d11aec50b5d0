package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding built over an array of root views, with views[0] as the root. It binds no expressions,
 * so dirtyFlags only records whether the first pass is still pending.
 */
public class ProductDetailBinding2 extends OrderDetailBinding {

    public long dirtyFlags = -1;

    public ProductDetailBinding2(e_2 component, View[] views) {
        // Fourteen slots with no id map. Every index used below must stay under 14, and a slot
        // holding another view type fails its cast here, at construction.
        Object[] bindings = ViewDataBinding.l(component, views, 14, null);
        super(component, views[0], 0, (TextView) bindings[4], (TextView) bindings[1], (Group) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (RecyclerView) bindings[3], (Group) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[0], (TextView) bindings[7]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        detailGroup.setTag(null);
        priceView.setTag(null);
        totalView.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((TextView) bindings[6]).setTag(null);
        itemList.setTag(null);
        actionGroup.setTag(null);
        statusView.setTag(null);
        noteView.setTag(null);
        addressView.setTag(null);
        contactView.setTag(null);
        r(views);
        synchronized(this) {
            // Only bit 1 is ever set, and d() clears it.
            dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // Stays true from construction until the first d().
        return false;
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
