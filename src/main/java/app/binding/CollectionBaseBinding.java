/*
 * Abstract base for a binding that exposes one ImageView and keeps a Collection value. Subclasses
 * receive the mapped image view through the constructor and implement setCollection to react to a
 * new value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanviza.global.bean.graphql.Collection;

public abstract class CollectionBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public  Collection collection;

    public CollectionBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;

    }

    /**
     * In CollectionBinding the implementation stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setCollection( Collection collection);
}
