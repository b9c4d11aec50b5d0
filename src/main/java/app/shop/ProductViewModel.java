/*
 * Holds a product screen's state: the Product shown, the selected ProductVariant, a Cart holder
 * seeded from CartPrefs, and a holder of BoolExtra values, each built on first access through a
 * Lazy. addToCart checks that a variant is selected, then passes requireLogin a callback that,
 * when invoked with a user, launches an AddToCartCoroutine for that variant on this view model's
 * scope. CartViewModel.applyCart saves each cart it receives to CartPrefs, the same store this
 * Cart holder is seeded from.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;

import api.remote.ShopDao;
import app.data.prefs.CartPrefs;
import app.ui.RequestViewModel;

import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.library.util.ToastHelper;
import com.lanviza.global.bean.graphql.User;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductViewModel extends RequestViewModel {
    
    private final Lazy repository = LazyKt.lazy(RepositoryInitializer.instance);
    private final Lazy productLiveData = LazyKt.lazy(ProductLiveDataInitializer.instance);
    private final Lazy variantLiveData = LazyKt.lazy(VariantLiveDataInitializer.instance);
    private final Lazy profileLiveData = LazyKt.lazy(ProfileLiveDataInitializer.instance);
    /**
     * statusLiveData is public with no typed getter here, so readers cast its Lazy value
     * themselves.
     */
    public final Lazy statusLiveData = LazyKt.lazy(StatusLiveDataInitializer.instance);
    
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
    public static final class ProductLiveDataInitializer extends Lambda<MutableLiveData<Product>> implements Function0<MutableLiveData<Product>> {
        public static final ProductLiveDataInitializer instance = new ProductLiveDataInitializer();
        
        public ProductLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<Product> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class VariantLiveDataInitializer extends Lambda<MutableLiveData<ProductVariant>> implements Function0<MutableLiveData<ProductVariant>> {
        public static final VariantLiveDataInitializer instance = new VariantLiveDataInitializer();
        
        public VariantLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<ProductVariant> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class ProfileLiveDataInitializer extends Lambda<MutableLiveData<Cart>> implements Function0<MutableLiveData<Cart>> {
        public static final ProfileLiveDataInitializer instance = new ProfileLiveDataInitializer();
        
        public ProfileLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<Cart> invoke() {
            // Unlike the other holders, this one starts with a value: whatever CartPrefs returns
            // when the Lazy is first read. Carts saved later reach it only if someone posts them.
            return new MutableLiveData<>(CartPrefs.INSTANCE.getCart());
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class StatusLiveDataInitializer extends Lambda<MutableLiveData<BoolExtra<Boolean>>> implements Function0<MutableLiveData<BoolExtra<Boolean>>> {
        public static final StatusLiveDataInitializer instance = new StatusLiveDataInitializer();
        
        public StatusLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<BoolExtra<Boolean>> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    public final MutableLiveData<ProductVariant> getVariantLiveData() {
        return (MutableLiveData<ProductVariant>) variantLiveData.getValue();
    }
    
    public final MutableLiveData<Product> getProductLiveData() {
        return (MutableLiveData<Product>) productLiveData.getValue();
    }
    
    public final void addToCart() {
        ProductVariant productVariant = getVariantLiveData().getValue();
        // With no variant selected, the user sees a toast and no login check or request happens.
        if (productVariant == null) {
            ToastHelper.showToast("please select product", 0);
            return;
        }
        
        // kotlin.jvm.functions.Function1
        final class AddToCartAction extends Lambda<Unit> implements Function1<User, Unit> {
            AddToCartAction() {
                super(1);
            }
            
            @Override
            public Unit invoke(User user) {
                Intrinsics.checkNotNullParameter(user, "it");
                ProductViewModel viewModel = ProductViewModel.this;
                // Mask 3 makes launchScoped$default use its own defaults for the first two
                // parameters.
                RequestViewModel.launchScoped$default(viewModel, null, null, new AddToCartCoroutine(viewModel, productVariant, null), 3, null);
                return Unit.INSTANCE;
            }
        }
        // Mask 3 likewise leaves requireLogin's first two parameters at their defaults, so the
        // false and null passed here are ignored.
        RequestViewModel.requireLogin$default(this, false, null, new AddToCartAction(), 3, null);
    }

    public final ShopDao getRepository() {
        return (ShopDao) repository.getValue();
    }

    public final MutableLiveData<Cart> getProfileLiveData() {
        return (MutableLiveData<Cart>) profileLiveData.getValue();
    }
}
