/*
 * Data binding for a cart line's quantity stepper, which shows the line's quantity and enables the
 * decrease and increase images by comparing it with 1 and with the merchandise's quantity. Setters
 * record dirty bits (1 line item, 2 quantity layout, 4 full rebind) and request a rebind, and
 * executeBindings consumes those bits. Clicks return through onClick, which forwards a copy of the
 * line item and a delta of -1 or +1 to the layout's quantityListener.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.ProductClickHandler
import com.lanviza.global.bean.graphql.Cart
import com.lanviza.global.bean.graphql.ProductVariant
import com.lanviza.global.ui.shop.ProductSingleQuantityLayout
import com.lanviza.global.view.TipImageView

open class CartItemQuantityBinding private constructor(
    snapshot: DataBindingComponent?,
    views: Array<View>,
    bindings: Array<Any?>
) : CartLineItemBinding(
    snapshot,
    views[0],
    0,
    bindings[2] as TipImageView?,
    bindings[1] as TextView?,
    bindings[0] as ImageView?
) , ProductClickHandler.ClickCallback{

    constructor(snapshot: DataBindingComponent?, views: Array<View>) : this(
        snapshot,
        views,
        ViewDataBinding.mapBindings(snapshot, views, 3, null, null)
    )

    /**
     * Starts at -1 (all bits set), but init overwrites it with 4; always read and written under
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Attached to iconImage; calls onClick with id 1.
     */
    @JvmField
    val mCallback46: View.OnClickListener
    /**
     * Attached to tipImage; calls onClick with id 2.
     */
    @JvmField
    val mCallback45: View.OnClickListener

    // 1 decreases the quantity, 2 increases it
    final override fun onClick(id: Int, view: View?) {
        when(id){
            1 -> {
                quantityLayout?.run {
                    // A copy is sent, so the listener gets its own item; lineItem!! throws if no
                    // item was set, and nothing happens without a layout or listener.
                    quantityListener?.invoke(lineItem!!.copy(),-1)
                }
            }
            2 -> {
                quantityLayout?.run {
                    quantityListener?.invoke(lineItem!!.copy(),1)
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var quantity = 0
        var quantityInt = 0
        var Name: String? = null
        var lineItem: Cart.LineItem? = null
        // Read and clear under the lock, so bits that a setter on another thread sets during this
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        lineItem = this.lineItem
        // Mask 5 means a new line item or a full rebind recomputes the displayed values.
        if ((dirtyFlags and 5L) != 0L) {
            var quantity3: ProductVariant? = null
            if (lineItem != null) {
                quantity = lineItem.quantity
                quantity3 = lineItem.merchandise
            }
            Name = "" + quantity
            val quantity4: Int? = quantity3?.quantity
            // With no merchandise quantity, quantityInt stays 0, so the increase image is
            // disabled.
            if (quantity4 != null) {
                quantityInt = quantity4
            }
        }
        // Listeners are attached only on a full rebind (bit 4), not on every line item change.
        if ((dirtyFlags and 4L) != 0L) {
            this.tipImage.setOnClickListener(this.mCallback45)
            this.iconImage.setOnClickListener(this.mCallback46)
        }
        if ((5L and dirtyFlags) != 0L) {
            // Example: quantity 3 with merchandise quantity 5 shows "3" with increase enabled (3 <
            // 5) and decrease enabled (3 > 1); at quantity 1 decrease is disabled, and a null item
            // shows "0" with both disabled.
            this.tipImage.isEnabled = (quantity < quantityInt)
            TextViewBindingAdapter.setText(this.countText, Name)
            this.iconImage.isEnabled = (quantity > 1)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun setQuantityLayout(layout: ProductSingleQuantityLayout?) {
        this.quantityLayout = layout
        synchronized(this) {
            // Bit 2 is not tested in executeBindings; the layout is only read when a click
            // arrives.
            this.dirtyFlags = 2L or this.dirtyFlags
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun setLineItem(item: Cart.LineItem?) {
        this.lineItem = item
        synchronized(this) {
            this.dirtyFlags = 1L or this.dirtyFlags
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    public override fun onFieldChange(id: Int, `object`: Any?, flag: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the pending bits instead of OR-ing them in; bit 4 alone still
            // recomputes everything through mask 5.
            this.dirtyFlags = 4L
        }
        requestRebind()
    }

    // Variable ids as in the setters' notifyPropertyChanged calls: 6 lineItem, 4 quantityLayout.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            6 -> setLineItem(variable as Cart.LineItem?)
            4 -> setQuantityLayout(variable as ProductSingleQuantityLayout?)
            else -> return false
        }
        return true
    }

    init {
        this.tipImage.setTag(null as Any?)
        this.countText.setTag(null as Any?)
        this.iconImage.setTag(null as Any?)
        setRootTag(views)
        this.mCallback46 = ProductClickHandler(this, 1)
        this.mCallback45 = ProductClickHandler(this, 2)
        synchronized(this) {
            // Bit 4 makes the first pass attach the click listeners and fill the views.
            this.dirtyFlags = 4L
        }
        requestRebind()
    }
}
