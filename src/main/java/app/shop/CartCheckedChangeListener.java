/*
 * Handles a cart row's checkbox. It finds the line item bound to the row's holder in the cart held
 * by the fragment's CartViewModel, sets that line's checked flag, and records the choice in the
 * view model's checked map keyed by line id. It then reposts the cart so observers redraw.
 * CartViewModel.applyCart reads the same map to restore checked flags on each incoming cart, so
 * both writes are needed for a choice to survive a new cart.
 */
package app.shop;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import adapter.HolderData;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.PageResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CartFragment fragment;
    public final HolderData holder;
    
    public CartCheckedChangeListener(HolderData holderData, CartFragment cartFragment) {
        this.holder = holderData;
        this.fragment = cartFragment;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton unNamed, boolean checked) {
        HolderData holderData = this.holder;
        CartFragment cartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(holderData, "$holder");
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        // If the holder carries no line item, nothing in the cart changes and nothing is posted;
        // the click is still reported to the analytics tracker at the end.
        Cart.LineItem lineItem = (Cart.LineItem) holderData.data;
        if (lineItem != null) {
            CartViewModel viewModel = cartFragment.getViewModel();
            MutableLiveData<Cart> cartLiveData = viewModel.getCartLiveData();
            Cart cart = viewModel.getCartLiveData().getValue();
            if (cart != null) {
                PageResult<Cart.LineItem> lines = cart.getLines();
                if (lines != null) {
                    Iterable edgesList = lines.getEdges();
                    if (edgesList != null) {
                        // find the edge holding the toggled line item
                        Edges matched = null;
                        for (Object element : edgesList) {
                            Cart.LineItem node = (Cart.LineItem) ((Edges) element).getNode();
                            // Lines are matched by id rather than by identity, so the row's item
                            // may be a different object from the cart's node. A node with a null
                            // id matches only a row item whose id is also null.
                            if (Intrinsics.areEqual(node == null ? null : node.getId(), lineItem.getId())) {
                                matched = (Edges) element;
                                break;
                            }
                        }
                        if (matched != null) {
                            Cart.LineItem matchedNode = (Cart.LineItem) matched.getNode();
                            if (matchedNode != null) {
                                matchedNode.setChecked(checked);
                            }
                            Map<String, Boolean> checkedMap = viewModel.getCheckedMap();
                            Cart.LineItem idNode = (Cart.LineItem) matched.getNode();
                            String id = idNode == null ? null : idNode.getId();
                            // A null id is stored under the empty-string key, which is the same
                            // key applyCart looks up for a line whose id is null.
                            checkedMap.put(id == null ? "" : id, checked);
                        }
                    }
                }
            }
            // The cart is reposted even when it is null or no line matched. postValue hands the
            // value to the main thread, so observers see it asynchronously.
            cartLiveData.postValue(cart);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(unNamed);
    }
}
