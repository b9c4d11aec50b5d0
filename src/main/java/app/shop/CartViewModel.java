/*
 * Holds the cart screen's state: a lazily built repository, a live data carrying the current Cart,
 * and a map from line id to checked flag that outlives any single Cart object. applyCart is the
 * entry point for a new cart. It copies the remembered flags onto the incoming lines, sorts the
 * lines with OutOfStockComparator, saves the cart through CartPrefs and posts it.
 * CartCheckedChangeListener writes the same map, so selections made in the list are reapplied each
 * time a cart arrives.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;

import api.remote.ShopDao;
import app.data.prefs.CartPrefs;
import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.PageResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartViewModel extends RequestViewModel {
    
    /**
     * LazyKt.lazy without a mode is synchronized, so each value is built once by its initializer's
     * shared instance on first access and then reused for the life of the view model.
     */
    private final Lazy repository = LazyKt.lazy(RepositoryInitializer.instance);
    private final Lazy cartLiveData = LazyKt.lazy(CartLiveDataInitializer.instance);
    /**
     * Insertion-ordered map. Nothing in this class removes entries, so ids of lines no longer in
     * the cart keep their flags.
     */
    public final Lazy checkedMap = LazyKt.lazy(CheckedMapInitializer.instance);
    
    // kotlin.jvm.functions.Function0
    public static final class RepositoryInitializer extends Lambda<ShopDao> implements Function0<ShopDao> {
        public static final RepositoryInitializer instance = new RepositoryInitializer();
        
        public RepositoryInitializer() {
            super(0);
        }
        
        @Override
        public ShopDao invoke() {
            return new ShopDao(null, 1);
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class CartLiveDataInitializer extends Lambda<MutableLiveData<Cart>> implements Function0<MutableLiveData<Cart>> {
        public static final CartLiveDataInitializer instance = new CartLiveDataInitializer();
        
        public CartLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<Cart> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class CheckedMapInitializer extends Lambda<Map<String, Boolean>> implements Function0<Map<String, Boolean>> {
        public static final CheckedMapInitializer instance = new CheckedMapInitializer();
        
        public CheckedMapInitializer() {
            super(0);
        }
        
        @Override
        public Map<String, Boolean> invoke() {
            return new LinkedHashMap<>();
        }
    }
    
    /**
     * Static accessor that takes the view model as an argument; it returns the same repository
     * instance as the instance getter.
     */
    public static final ShopDao getRepository(CartViewModel viewModel) {
        return (ShopDao) viewModel.repository.getValue();
    }
    
    public final MutableLiveData<Cart> getCartLiveData() {
        return (MutableLiveData<Cart>) cartLiveData.getValue();
    }
    
    public final Map<String, Boolean> getCheckedMap() {
        return (Map<String, Boolean>) checkedMap.getValue();
    }
    
    public static final void applyCart(CartViewModel viewModel, Cart cart) {
        if (cart != null) {
            PageResult<Cart.LineItem> lines = cart.getLines();
            if (lines != null) {
                Iterable iterable = lines.getEdges();
                if (iterable != null) {
                    for (Edges edges : (Iterable<Edges>) iterable) {
                        Cart.LineItem lineItem = (Cart.LineItem) edges.getNode();
                        if (lineItem != null) {
                            Map<String, Boolean> checkedMap2 = viewModel.getCheckedMap();
                            Cart.LineItem lines2 = (Cart.LineItem) edges.getNode();
                            String id = lines2 == null ? null : lines2.getId();
                            if (id == null) {
                                id = "";
                            }
                            // An id missing from the map reads as unchecked, so a line new to the
                            // cart starts unchecked.
                            Boolean checked = checkedMap2.get(id);
                            lineItem.setChecked(checked == null ? false : checked.booleanValue());
                        }
                    }
                }
            }
            PageResult<Cart.LineItem> lines3 = cart.getLines();
            if (lines3 != null) {
                List list = lines3.getEdges();
                // Sorting is done in place on the incoming cart's edges list, and only when it
                // holds at least two edges.
                if (list != null && list.size() > 1) {
                    CollectionsKt.sortWith(list, new OutOfStockComparator<>());
                }
            }
        }
        // Saving and posting run even when cart is null, so a null cart is passed to saveCart and
        // delivered to observers too.
        CartPrefs.INSTANCE.saveCart(cart);
        viewModel.getCartLiveData().postValue(cart);
    }

    public final ShopDao getRepository() {
        return (ShopDao) repository.getValue();
    }

    /**
     * Instance form; it delegates to the static applyCart with this view model.
     */
    public final void applyCart(Cart cart) {
        applyCart(this, cart);
    }
}
