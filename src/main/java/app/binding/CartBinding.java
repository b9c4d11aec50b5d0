/*
 * Drives the cart screen's summary views from the cart LiveData of a CartViewModel: the select-all
 * box, the checkout button's item count and the total price text. Setting the view model, or a new
 * cart value arriving, marks dirty flags and asks for a rebind. executeBindings then reads the
 * cart once and recomputes all three views from its line edges. The select-all box feeds back
 * through mCallback1 into _internalCallbackOnCheckedChanged, which rewrites each line's checked
 * flag and the view model's checked map and reposts the cart, which starts another pass.
 * boundAllChecked is shared between the two so the box's own programmatic updates are ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.CartViewModel;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Price;
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import callback.CartCheckListener;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * An implementation of {@link OrderListBinding} bound to a
 * {@link CartViewModel} using data binding.
 */
public class CartBinding extends OrderListBinding implements CartCheckListener.OnCheckedListener {
    /**
     * Maps view resource ids to their slot in the 12-slot array that mapBindings fills; the views
     * in slots 0 to 3, whose tags the constructor clears, are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 means the observed cart value changed, 0x2 a new view model was
     * set, 0x4 everything must rebind. executeBindings reads and clears them under this object's
     * lock, and the constructor replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with this binding and source id 1; it is attached to the select-all box only when a
     * pass sees the 0x4 bit.
     */
    public final CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * The select-all state the last pass computed from the cart and put on the box.
     */
    public boolean boundAllChecked;

    static {
        // Slots 4 to 11 are the views the constructor casts and passes to the superclass, for
        // example slot 4 as the toolbar and slot 7 as the list.
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(2131362785, 5);
        VIEW_IDS.put(2131362248, 6);
        VIEW_IDS.put(2131362714, 7);
        VIEW_IDS.put(2131361981, 8);
        VIEW_IDS.put(2131361983, 9);
        VIEW_IDS.put(2131363103, 10);
        VIEW_IDS.put(2131362912, 11);
    }

    public CartBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and collects 12 views into an array, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to OrderListBinding in its parameter order, not slot order, and declares
        // one local field, the cart LiveData.
        super(bindingComponent, root, 1, (CheckBox) bindings[1], (Group) bindings[8], (View) bindings[9],
                (Button) bindings[2], (EmptyLayout) bindings[6], (RecyclerView) bindings[7],
                (SmartRefreshLayout) bindings[5], (FrameLayout) bindings[11], (TitleToolbar) bindings[4],
                (TextView) bindings[10], (TextView) bindings[3]);
        // Clears the tags that marked the bound views now that mapBindings has located them.
        this.selectAllCheck.setTag(null);
        this.checkoutButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root under the data binding id, so it can be looked up again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before the first pass, which attaches it to the select-all box under the 0x4
        // bit.
        mCallback1 = new CartCheckListener(this, 1);
        synchronized (this) {
            // Starts with only the full-rebind bit, so the first pass computes the cart views and
            // attaches the listener.
            this.dirtyFlags = 4L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags; the single 0x4 bit reaches both the cart
            // section (mask 0x7) and the listener step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is judged only from this binding's own flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id setOrderList notifies; any other id returns
        // false so the caller knows nothing was set.
        if (13 == variableId) {
            setOrderList((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the cart LiveData registered in slot 0 by executeBindings.
                return onChangeOrderListCartLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderListCartLiveData(MutableLiveData orderListCartLiveData, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks the cart bit; returning true is what makes ViewDataBinding
                    // schedule the rebind.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrderList(CartViewModel orderList) {
        // The field is replaced before the flag is set, so the next pass reads the new view model.
        this.orderList = orderList;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        // Tells property listeners of this binding that variable 13 changed.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the flags in one locked step, so changes flagged while this pass
            // runs stay set for the next one.
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass works on one view model even if setOrderList runs meanwhile.
        CartViewModel orderList = this.orderList;
        // Any of the three bits means the cart-based views must be recomputed.
        long cartDirtyFlags = 0x7L & dirtyFlags;
        Cart cart;
        if (cartDirtyFlags != 0L) {
            LiveData cartLiveData;
            if (orderList != null) {
                cartLiveData = orderList.getCartLiveData();
            } else {
                cartLiveData = null;
            }
            // Registers the LiveData in slot 0 so its later values arrive through onFieldChange;
            // passing null drops the old registration when there is no view model.
            updateLiveDataRegistration(0, cartLiveData);
            if (cartLiveData != null) {
                // The value may be null before any cart is posted; then the box is unchecked, the
                // button reads CHECKOUT and the total reads $0.00 with an empty currency.
                cart = (Cart) cartLiveData.getValue();
            } else {
                cart = null;
            }
        } else {
            cart = null;
        }
        if (cartDirtyFlags != 0L) {
            PageResult<Cart.LineItem> lines;
            List<Edges<Cart.LineItem>> edges;
            if (cart != null && (lines = cart.getLines()) != null) {
                edges = lines.getEdges();
            } else {
                edges = null;
            }
            // Select-all is checked when every line without a quantity shortage is checked.
            boolean allChecked;
            // An absent or empty edge list leaves the box unchecked.
            if (edges != null && !edges.isEmpty()) {
                boolean anyUnchecked;
                PageResult<Cart.LineItem> checkLines;
                List<Edges<Cart.LineItem>> checkEdges;
                if (cart != null && (checkLines = cart.getLines()) != null
                        && (checkEdges = checkLines.getEdges()) != null) {
                    anyUnchecked = false;
                    for (Edges<Cart.LineItem> edge : checkEdges) {
                        Cart.LineItem node = edge.getNode();
                        // Lines short of stock are skipped, and a null node counts as an unchecked
                        // line. Example: one checked line plus one short, unchecked line gives a
                        // checked box; if every line is short, no line is tested and the box is
                        // checked.
                        if (node == null || !node.quantityShortage()) {
                            Cart.LineItem checkedNode = edge.getNode();
                            if (checkedNode == null || !checkedNode.getChecked()) {
                                anyUnchecked = true;
                                break;
                            }
                        }
                    }
                } else {
                    anyUnchecked = true;
                }
                allChecked = !anyUnchecked;
            } else {
                allChecked = false;
            }
            // Recorded before setChecked, so if the box changes, its listener sees checked equal
            // to this value and returns without touching the cart.
            this.boundAllChecked = allChecked;
            this.selectAllCheck.setChecked(allChecked);

            PageResult<Cart.LineItem> quantityLines;
            List<Edges<Cart.LineItem>> quantityEdges;
            int checkedQuantity;
            if (cart != null && (quantityLines = cart.getLines()) != null
                    && (quantityEdges = quantityLines.getEdges()) != null) {
                checkedQuantity = 0;
                for (Edges<Cart.LineItem> edge : quantityEdges) {
                    Cart.LineItem node = edge.getNode();
                    Cart.LineItem quantityNode;
                    int quantity;
                    // Only checked lines add their quantity; a null node adds 0.
                    if (node != null && node.getChecked() && (quantityNode = edge.getNode()) != null) {
                        quantity = quantityNode.getQuantity();
                    } else {
                        quantity = 0;
                    }
                    checkedQuantity += quantity;
                }
            } else {
                checkedQuantity = 0;
            }
            // Example: checked lines of 2 and 3 plus an unchecked line of 4 give 5, shown as
            // CHECKOUT(5); a count of 0 shows plain CHECKOUT.
            this.checkoutButton.setText(checkedQuantity > 0
                    ? "CHECKOUT(" + checkedQuantity + ")" : "CHECKOUT");

            PageResult<Cart.LineItem> priceLines;
            List<Edges<Cart.LineItem>> priceEdges;
            double total;
            if (cart != null && (priceLines = cart.getLines()) != null
                    && (priceEdges = priceLines.getEdges()) != null) {
                total = 0.0;
                for (Edges<Cart.LineItem> edge : priceEdges) {
                    Cart.LineItem node = edge.getNode();
                    double lineTotal;
                    // Unchecked lines add nothing; a checked line adds its unit price times its
                    // quantity.
                    if (node != null && node.getChecked()) {
                        Cart.LineItem priceNode = edge.getNode();
                        double unitPrice = 0.0;
                        if (priceNode != null) {
                            ProductVariant merchandise = priceNode.getMerchandise();
                            if (merchandise != null) {
                                Price price = merchandise.getPrice();
                                if (price != null) {
                                    String amount = price.getAmount();
                                    if (amount != null) {
                                        Double parsedAmount;
                                        try {
                                            if (StringsKt.toDoubleOrNull(amount) != null) {
                                                parsedAmount = Double.parseDouble(amount);
                                            } else {
                                                parsedAmount = null;
                                            }
                                        } catch (NumberFormatException e) {
                                            parsedAmount = null;
                                        }
                                        // A missing or unparsable amount leaves the unit price at
                                        // 0, so that line adds 0 instead of failing the pass.
                                        if (parsedAmount != null) {
                                            unitPrice = parsedAmount;
                                        }
                                    }
                                }
                            }
                        }
                        // safeUnbox turns a null boxed quantity into 0. Example: amount 12.50 with
                        // quantity 2 adds 25.0 to the total.
                        lineTotal = unitPrice * ViewDataBinding.safeUnbox(priceNode == null ? null
                                : Integer.valueOf(priceNode.getQuantity()));
                    } else {
                        lineTotal = 0.0;
                    }
                    total += lineTotal;
                }
            } else {
                total = 0.0;
            }

            // The currency is taken from the first line of the cart.
            PageResult<Cart.LineItem> currencyLines;
            List<Edges<Cart.LineItem>> currencyEdges;
            Edges firstEdge;
            Cart.LineItem firstNode;
            ProductVariant firstMerchandise;
            Price firstPrice;
            String currencyCode;
            // Any missing link in the chain, including an empty edge list or a null first node,
            // leaves the currency null.
            if (cart != null && (currencyLines = cart.getLines()) != null
                    && (currencyEdges = currencyLines.getEdges()) != null
                    && (firstEdge = CollectionsKt.firstOrNull(currencyEdges)) != null
                    && (firstNode = (Cart.LineItem) firstEdge.getNode()) != null
                    && (firstMerchandise = firstNode.getMerchandise()) != null
                    && (firstPrice = firstMerchandise.getPrice()) != null) {
                currencyCode = firstPrice.getCurrencyCode();
            } else {
                currencyCode = null;
            }
            // A null currency becomes empty text, so the total still formats.
            String currency = currencyCode == null ? "" : currencyCode;
            // Example: total 25.0 with currency USD gives $25.00 USD. String.format uses the
            // default locale, so the decimal separator follows it.
            this.totalText.setText(String.format("$%.02f %s", total, currency));
        }
        // Runs only on a full rebind, which the constructor and invalidateAll request; on the
        // first pass the listener is attached after setChecked, so that first update fires no
        // callback.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.selectAllCheck.setOnCheckedChangeListener(mCallback1);
        }
    }

    /**
     * Select-all handler (source id 1). The bind pass sets the box to the state the cart already
     * has, which changes nothing; a tap away from that state checks or clears every line that is
     * not short of stock (those rows keep a disabled, unchecked box), records the flags in the
     * checked map like a row's own box does, and reposts the cart.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean checked) {
        CartViewModel orderList = this.orderList;
        // Ignores a missing view model and any change that only restores the state the bind pass
        // just set.
        if (orderList == null || checked == this.boundAllChecked) {
            return;
        }
        // Reads the current cart straight from the LiveData, not from the last bind pass.
        Cart cart = orderList.getCartLiveData().getValue();
        PageResult<Cart.LineItem> lines;
        List<Edges<Cart.LineItem>> edges;
        if (cart != null && (lines = cart.getLines()) != null && (edges = lines.getEdges()) != null) {
            for (Edges<Cart.LineItem> edge : edges) {
                Cart.LineItem node = edge.getNode();
                // Null nodes and lines short of stock keep their flags.
                if (node != null && !node.quantityShortage()) {
                    node.setChecked(checked);
                    // Keys are line ids; a null id falls back to an empty key.
                    orderList.getCheckedMap().put(node.getId() == null ? "" : node.getId(), checked);
                }
            }
        }
        // Runs even when the cart is null. postValue hands the same object back to observers on
        // the main thread, which flags 0x1, and the next pass recomputes the box, count and total.
        orderList.getCartLiveData().postValue(cart);
    }
}
