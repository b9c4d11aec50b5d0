/*
 * Builds a model from the owning payment fragment's state, reading its stored payment method and
 * component each time create runs. Both must be set on the fragment before the provider requests a
 * model.
 */
package app.observer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod;

import app.component.PaymentComponent;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModelFactory implements ViewModelProvider.Factory {
    public final PaymentFragment owner;

    public PaymentViewModelFactory(PaymentFragment paymentFragment) {
        this.owner = paymentFragment;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A null modelClass fails here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        StoredPaymentMethod storedPaymentMethod = this.owner.storedPaymentMethod;
        if (storedPaymentMethod == null) {
            // Throws when the fragment has not yet assigned its stored method.
            Intrinsics.throwUninitializedPropertyAccessException("storedPaymentMethod");
            throw null;
        }
        PaymentComponent paymentComponent = this.owner.component;
        if (paymentComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // The requested class does not pick the type; every call returns this object through an
        // unchecked cast.
        return (T) new ComponentFragment(storedPaymentMethod, paymentComponent.requiresInput());
    }
}
