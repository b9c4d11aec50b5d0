/*
 * Binds a Product to the product row. setProduct stores it and raises dirty bit 1, while the first
 * pass and invalidateAll use bit 2. executeBindings writes the product's title into titleText
 * whenever either bit is set; the image and price views are only resolved here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanviza.global.R;
import com.lanviza.global.bean.graphql.Product;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductItemBinding extends BaseProductBinding {
    
    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the title, 2 the image and 3 the price; sViewIds places the
        // image and price ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,0,(TextView) views[1],(ImageView) views[2],(TextView) views[3]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Bit 2 lies inside mask 3, so the first pass writes the title even before any product is
        // set.
        synchronized(this) {mDirtyFlags = 2l;
        }requestRebind();    }

    public static final SparseIntArray sViewIds =new SparseIntArray();

    static{
        sViewIds.put(R.id.imageView, 2);
        sViewIds.put(R.id.priceText, 3);
    }

    public long mDirtyFlags =-1L;

    @Override
    public void executeBindings() {
        long j;
        String stringValue = null;
        Product really = null;
        synchronized (this){
            j = this.mDirtyFlags;
            this.mDirtyFlags =0L;
        }
        really = this.product;
        // 3 is bits 1|2. For example, after setProduct j = 1, and 1 & 3 = 1, so the title is read;
        // a null product writes null and empties it.
        long firstJ = j & (3L);
        if (firstJ !=0L) {
            if (really !=null) {
                stringValue = really.getTitle();
            }
        }
        if (firstJ !=0) {
            TextViewBindingAdapter.setText(this.titleText, stringValue);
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
        synchronized(this){
            if (mDirtyFlags !=0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the product variable id, the same id passed to notifyPropertyChanged in setProduct.
        if (8 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
        synchronized (this){
            mDirtyFlags |=1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int LocalFieldId,Object object,int fieldId) {
        return false;
    }
}
