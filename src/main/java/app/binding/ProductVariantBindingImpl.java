/*
 * Binds one ProductVariant to a row of five views: quantity, product title, image, price and
 * variant subtitle. setVariant stores the variant, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the variant's fields with
 * null checks at each step, and writes text and image into the views. Bit 0x2 marks a full refresh
 * from construction or invalidateAll, and either bit causes the same full pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.bean.graphql.Price;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.graphql.ProductVariant;
import adapter.ImageBindingAdapter;

public class ProductVariantBindingImpl extends ProductVariantBinding  {

    /**
     * Overwritten with 0x2 in the constructor before any pass can read it.
     */
    public long dirtyFlags = -1L;

    /**
     * Kept only in this class, not in the base, and filled from slot 5.
     */
    public final TextView quantityLabel;

    public ProductVariantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id map, the six slots are found through the binding tags that the layout puts on
        // its root and bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    /**
     * Slots follow the base constructor order: titleText from slot 2, imageView from slot 1,
     * priceText from slot 3 and subtitleText from slot 4.
     */
    private ProductVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.quantityLabel = (TextView) bindings[5];
        // Each bound view's tag is cleared once it is mapped, so the tag is free for other code.
        this.quantityLabel.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 forces the first pass to fill every view even if setVariant is never
                // called.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVariant that runs during
            // this pass sets 0x1 again and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one variant even if the field changes meanwhile.
        ProductVariant variant = this.variant;
        String productTitle = null;
        String lineItemFilteredTitle = null;
        String lineItemPricePriceWithSymbol = null;
        String stringValueOfLineItemUserQuantity = null;
        String lineItemImageSrc = null;
        // Mask 0x3 covers both the variant bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            Price lineItemPrice = null;
            int lineItemUserQuantity = 0;
            Product product = null;
            Image lineItemImage = null;
            // With a null variant every string stays null and the quantity stays 0, so the views
            // show empty text and "x0".
            if (variant != null) {
                lineItemFilteredTitle = variant.getFilteredTitle();
                lineItemPrice = variant.getPrice();
                lineItemUserQuantity = variant.getUserQuantity();
                product = variant.getProduct();
                lineItemImage = variant.getImage();
            }

            lineItemPricePriceWithSymbol = (lineItemPrice) != null ? lineItemPrice.getPriceWithSymbol() : null;
            // The quantity is always turned into text, so a quantity of 3 shows "x3".
            stringValueOfLineItemUserQuantity = "x" + lineItemUserQuantity;
            // The title comes from the parent product, not the variant; the variant's filtered
            // title goes to the subtitle.
            productTitle = (product) != null ? product.getTitle() : null;
            lineItemImageSrc = (lineItemImage) != null ? lineItemImage.getSrc() : null;
        }
        // Uses the same mask as the read step, so the views change only after their values have
        // been computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.quantityLabel, stringValueOfLineItemUserQuantity);
            TextViewBindingAdapter.setText(this.titleText, productTitle);
            // The image source may be null when the variant or its image is missing.
            ImageBindingAdapter.loadImage(this.imageView, lineItemImageSrc, 0);
            TextViewBindingAdapter.setText(this.priceText, lineItemPricePriceWithSymbol);
            TextViewBindingAdapter.setText(this.subtitleText, lineItemFilteredTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 is the only accepted variable; any other id returns false.
        if (12 == variableId) {
            setVariant((ProductVariant) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVariant(ProductVariant variant) {
        // The field is set before the flag, so the pass scheduled here reads the new variant.
        this.variant = variant;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 12 changed, and
        // requestRebind then schedules the pass.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingLocaleLayoutDirection) {
        // No observable fields are registered, so changes inside a variant do not trigger a
        // rebind; setVariant must be called again.
        return false;
    }

}
