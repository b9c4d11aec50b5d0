/*
 * Shows a product variant's quantity controls and turns taps into calls on a listener held by a
 * ProductQuantityLayout. setVariant and setQuantityLayout set dirty bits and request a rebind.
 * executeBindings writes the stock message, the quantity text and both buttons' enabled state from
 * the variant, and on the initial pass attaches two ProductClickHandler listeners. Those handlers
 * call back into onClick with a source ID, which passes the current quantity and a step of -1 or
 * +1 to the layout's listener; this binding never changes the quantity itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.ui.shop.ProductQuantityLayout;

import app.callback.ProductClickHandler;
import kotlin.jvm.functions.Function2;

public class ProductQuantityBindingImpl extends ProductQuantityBinding implements ProductClickHandler.ClickCallback {
    
    // 0x1: variant, 0x2: quantity layout, 0x4: initial bind
    public long dirtyFlags = -1L;
    
    /**
     * Found only as slot 5 of the bindings array, so it is held here rather than in the parent
     * class.
     */
    @NonNull
    public final TextView stockText;
    
    @NonNull
    public final android.view.View.OnClickListener decreaseListener;
    
    @NonNull
    public final android.view.View.OnClickListener increaseListener;
    
    public ProductQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Built over several root views with no ID map, so all six views, slots 0 to 5, are
        // located by their binding tags.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, null));
    }
    
    private ProductQuantityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (com.lanviza.global.view.TipImageView) bindings[4],
            (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[0], (android.widget.TextView) bindings[1]
        );
        this.stockText = (android.widget.TextView) bindings[5];
        this.stockText.setTag(null);
        this.tipImage.setTag(null);
        this.quantityView.setTag(null);
        this.decreaseButton.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        // Registers this binding on each of the root views, the multi-root counterpart of tagging
        // a single root.
        setRootTag(roots);
        // Source ids 1 and 2 are the values checked in onClick, so a change to
        // either must be made in both places.
        decreaseListener = new ProductClickHandler(this, 1);
        increaseListener = new ProductClickHandler(this, 2);
        synchronized (this) {
            // 4 is the initial-bind bit, included both in the variant mask 0x5 and in the listener
            // check.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    
    // Source 1 lowers the quantity by one, source 2 raises it by one
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // A null variant yields a null Integer, which safeUnbox turns into 0, so the listener then
        // receives (0, -1) or (0, 1).
        Integer noQuantity = null;
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProductQuantityLayout mQuantityLayout = this.mQuantityLayout;
                if (mQuantityLayout != null) {
                    Function2 quantityListener = mQuantityLayout.getQuantityListener();
                    if (quantityListener != null) {
                        // The quantity comes from the variant held by the layout's binding, read
                        // at tap time, not from this binding's mVariant.
                        ProductVariant variant = mQuantityLayout.getLayoutBinding().mVariant;
                        quantityListener.invoke(ViewDataBinding.safeUnbox(variant != null
                                ? Integer.valueOf(variant.getUserQuantity()) : noQuantity), 1);
                    }
                }
            }
        } else {
            ProductQuantityLayout mQuantityLayout = this.mQuantityLayout;
            if (mQuantityLayout != null) {
                Function2 quantityListener = mQuantityLayout.getQuantityListener();
                if (quantityListener != null) {
                    ProductVariant variant = mQuantityLayout.getLayoutBinding().mVariant;
                    quantityListener.invoke(ViewDataBinding.safeUnbox(variant != null
                            ? Integer.valueOf(variant.getUserQuantity()) : noQuantity), -1);
                }
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductVariant variantH = this.mVariant;
        // 0x5 combines the variant bit 0x1 with the initial bit 0x4.
        long variantFlags = 0x5L & dirtyFlags;
        int variantQuantity;
        int userQuantity;
        String userQuantityText;
        if (variantFlags != 0L) {
            if (variantH != null) {
                variantQuantity = variantH.getQuantity();
                userQuantity = variantH.getUserQuantity();
            } else {
                variantQuantity = 0;
                userQuantity = 0;
            }
            userQuantityText = "" + userQuantity;
        } else {
            userQuantityText = null;
            variantQuantity = 0;
            userQuantity = 0;
        }
        if (variantFlags != 0L) {
            // Out of stock takes precedence over the low-stock warning. For example, a variant
            // with quantity 3 and quantityWarning true shows "Only 3 left in stock", and the empty
            // string clears any earlier message.
            this.stockText.setText(variantH != null && variantH.outOfStock() ? "Out of stock"
                    : variantH != null && variantH.quantityWarning()
                    ? "Only " + variantH.getQuantity() + " left in stock" : "");
            // Increase is enabled only below the stock quantity. User quantity 3 with 5 in stock
            // enables it, and 5 of 5 disables it; a null variant gives 0 < 0, so it is disabled.
            this.tipImage.setEnabled(userQuantity < variantQuantity);
            TextViewBindingAdapter.setText(this.quantityView, userQuantityText);
            // Decrease is enabled only above 1: at 2 it is enabled, and at 1 or a null variant's 0
            // it is disabled.
            this.decreaseButton.setEnabled(userQuantity > 1);
        }
        // The listener objects never change, so they are attached only on the initial pass or
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.tipImage.setOnClickListener(this.increaseListener);
            this.decreaseButton.setOnClickListener(this.decreaseListener);
        }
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
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // IDs 4 and 9 are the same values the matching setters pass to notifyPropertyChanged.
        if (4 == variableId) {
            setQuantityLayout((ProductQuantityLayout) variable);
        }
        else if (9 == variableId) {
            setVariant((ProductVariant) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setQuantityLayout(@Nullable ProductQuantityLayout quantityLayout) {
        this.mQuantityLayout = quantityLayout;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2, so setting it only triggers a pass;
            // onClick reads mQuantityLayout when a tap happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public void setVariant(@Nullable ProductVariant variant) {
        this.mVariant = variant;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
