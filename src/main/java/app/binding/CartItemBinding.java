/*
 * Binds one cart line item to its row. setLineItem stores the item, marks it dirty and schedules a
 * pass; executeBindings then walks item, merchandise, image and product and writes the results
 * into five views. Dirty state is one long: bit 1 means a new line item and bit 2 means a full
 * refresh. Every read and reset of that long happens under the instance lock. No observable fields
 * are registered, so only setLineItem or invalidateAll start an update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.ui.shop.ProductSingleQuantityLayout;

import me.telvevo.slideview.SlideView;

import adapter.ImageBindingAdapter;

public class CartItemBinding extends LineItemBinding {
    /**
     * Maps view ids to binding slots 6 to 12, and mapBindings puts those views at those indices of
     * the array the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 through 12, matching the highest index the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[2], (View) bindings[10], (ImageView) bindings[1],
                (TextView) bindings[3], (ProductSingleQuantityLayout) bindings[5], (CheckBox) bindings[11],
                (TextView) bindings[4], (TextView) bindings[12], (SlideView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.quantityText.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.quantityLayout.setTag((Object) null);
        this.removeText.setTag((Object) null);
        // The bound views' tags were cleared above, and the root now carries this binding under
        // the data binding id so DataBindingUtil can find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 on its own passes the 3L test, so the first pass binds whatever lineItem holds
            // by then, null values included.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String lineItemMerchandiseGetfilt = null;
        ProductVariant lineItemMerchandise = null;
        String lineItemMerchandiseProductGettitl = null;
        Product lineItemMerchandiseProduct = null;
        String lineItemMerchandiseImageGetth = null;
        Image lineItemMerchandiseImage = null;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setLineItem during the pass
            // sets bit 1 again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Cart.LineItem lineItem = this.lineItem;
        // Any null link in the chain leaves the later values null; for example, no merchandise
        // means no title, image, product or filtered title.
        if ((3L & dirtyFlags) != 0) {
            if (lineItem != null) {
                lineItemMerchandise = lineItem.getMerchandise();
            }
            if (lineItemMerchandise != null) {
                lineItemMerchandiseGetfilt = lineItemMerchandise.getFilteredTitle();
                lineItemMerchandiseImage = lineItemMerchandise.getImage();
                lineItemMerchandiseProduct = lineItemMerchandise.getProduct();
            }
            if (lineItemMerchandiseImage != null) {
                lineItemMerchandiseImageGetth = lineItemMerchandiseImage.getThumbByDisplayWidth(0.3f);
            }
            if (lineItemMerchandiseProduct != null) {
                lineItemMerchandiseProductGettitl = lineItemMerchandiseProduct.getTitle();
            }
        }
        // The product title goes to quantityText and the variant's filtered title to removeText.
        // All five views are written together, so a null item reaches every setter.
        if ((3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, lineItemMerchandiseProductGettitl);
            ImageBindingAdapter.loadImage(this.imageView, lineItemMerchandiseImageGetth, 0);
            ImageBindingAdapter.setPrice(this.subtitleText, null, lineItemMerchandise);
            this.quantityLayout.setCartLineItem(lineItem);
            TextViewBindingAdapter.setText(this.removeText, lineItemMerchandiseGetfilt);
        }
    }

    @Override
    public void setLineItem(Cart.LineItem lineItem) {
        this.lineItem = lineItem;
        synchronized (this) {
            // Bit 1 records the new item; property id 6 is the same id setVariable accepts.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 2 alone makes executeBindings redo everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false to signal the variable was not applied; a value of another
        // type fails the cast.
        if (6 == variableId) {
            setLineItem((Cart.LineItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds.put(2131362322, 6);
        sViewsWithIds.put(2131362917, 7);
        sViewsWithIds.put(2131362169, 8);
        sViewsWithIds.put(2131362113, 9);
        sViewsWithIds.put(2131362710, 10);
        sViewsWithIds.put(2131362715, 11);
        sViewsWithIds.put(2131362767, 12);
    }
}
