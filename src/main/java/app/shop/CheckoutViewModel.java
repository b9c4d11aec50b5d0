/*
 * Holds the checkout flow's state: one repository and five live data holders, each created on
 * first access through a Lazy and its initializer's shared instance. By type, the holders carry a
 * Throwable, an Address, a Checkout, a second Checkout under the coupon name, and a DraftOrder
 * wrapped in BoolExtra. Coroutines such as CheckoutCoroutine and ApplyDiscountCoroutine take this
 * view model as an argument. lastMessage is a plain mutable field beside these holders.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;

import api.remote.ShopDao;
import app.ui.RequestViewModel;
import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.DraftOrder;
import com.lanviza.global.bean.PaymentResult;
import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.Checkout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckoutViewModel extends RequestViewModel {
    
    private final Lazy repository = LazyKt.lazy(RepositoryInitializer.instance);
    /**
     * pendingLiveData and addressLiveData are public Lazy fields, so callers can read them through
     * getValue. addressLiveData also has a typed getter below; pendingLiveData has none.
     */
    public final Lazy pendingLiveData = LazyKt.lazy(PendingLiveDataInitializer.instance);
    public final Lazy addressLiveData = LazyKt.lazy(AddressLiveDataInitializer.instance);
    private final Lazy checkoutLiveData = LazyKt.lazy(CheckoutLiveDataInitializer.instance);
    private final Lazy couponLiveData = LazyKt.lazy(CouponLiveDataInitializer.instance);
    private final Lazy draftOrderLiveData = LazyKt.lazy(DraftOrderLiveDataInitializer.instance);
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public String lastMessage;
    
    // kotlin.jvm.functions.Function0
    public static final class RepositoryInitializer extends Lambda<ShopDao> implements Function0<ShopDao> {
        public static final RepositoryInitializer instance = new RepositoryInitializer();
        
        public RepositoryInitializer() {
            super(0);
        }
        
        @Override
        public ShopDao invoke() {
            // Because the Lazy runs this once, each view model keeps a single ShopDao. Every other
            // view model shown builds its own instance the same way.
            return new ShopDao(null, 1);
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class PendingLiveDataInitializer extends Lambda<MutableLiveData<Throwable>> implements Function0<MutableLiveData<Throwable>> {
        /**
         * Each live data initializer returns an empty holder, so observers receive nothing until a
         * value is posted.
         */
        public static final PendingLiveDataInitializer instance = new PendingLiveDataInitializer();
        
        public PendingLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<Throwable> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class AddressLiveDataInitializer extends Lambda<MutableLiveData<Address>> implements Function0<MutableLiveData<Address>> {
        public static final AddressLiveDataInitializer instance = new AddressLiveDataInitializer();
        
        public AddressLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<Address> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class CheckoutLiveDataInitializer extends Lambda<MutableLiveData<Checkout>> implements Function0<MutableLiveData<Checkout>> {
        public static final CheckoutLiveDataInitializer instance = new CheckoutLiveDataInitializer();
        
        public CheckoutLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<Checkout> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class CouponLiveDataInitializer extends Lambda<MutableLiveData<Checkout>> implements Function0<MutableLiveData<Checkout>> {
        public static final CouponLiveDataInitializer instance = new CouponLiveDataInitializer();
        
        public CouponLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<Checkout> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    // kotlin.jvm.functions.Function0
    public static final class DraftOrderLiveDataInitializer extends Lambda<MutableLiveData<BoolExtra<DraftOrder>>> implements Function0<MutableLiveData<BoolExtra<DraftOrder>>> {
        public static final DraftOrderLiveDataInitializer instance = new DraftOrderLiveDataInitializer();
        
        public DraftOrderLiveDataInitializer() {
            super(0);
        }
        
        @Override
        public MutableLiveData<BoolExtra<DraftOrder>> invoke() {
            return new MutableLiveData<>();
        }
    }
    
    /**
     * Static form of getRepository for code that holds the view model as an argument; both forms
     * return the same instance.
     */
    public static final ShopDao getRepository(CheckoutViewModel viewModel) {
        return (ShopDao) viewModel.repository.getValue();
    }
    
    /**
     * Each getter casts the Lazy value back to its typed holder. The cast holds because the
     * matching initializer returns exactly that holder type.
     */
    public final MutableLiveData<Address> getAddressLiveData() {
        return (MutableLiveData<Address>) addressLiveData.getValue();
    }
    
    public final MutableLiveData<Checkout> getCheckoutLiveData() {
        return (MutableLiveData<Checkout>) checkoutLiveData.getValue();
    }
    
    public final MutableLiveData<BoolExtra<DraftOrder>> getDraftOrderLiveData() {
        return (MutableLiveData<BoolExtra<DraftOrder>>) draftOrderLiveData.getValue();
    }

    public final ShopDao getRepository() {
        return (ShopDao) repository.getValue();
    }

    /** AdyenOrderCoroutine posts the payment backend's reply (with the draft order) here. */
    public final MutableLiveData<PaymentResult> getCouponLiveData() {
        return (MutableLiveData) couponLiveData.getValue();
    }
}
