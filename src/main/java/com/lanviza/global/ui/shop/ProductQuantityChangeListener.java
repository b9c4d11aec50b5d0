/*
 * Two-argument callback that sets the selected variant's user quantity to the sum of its two
 * integer arguments. It then reposts the variant on the view model's LiveData so observers are
 * notified.
 */
package com.lanviza.global.ui.shop;

import androidx.lifecycle.MutableLiveData;

import com.lanviza.global.bean.graphql.ProductVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductQuantityChangeListener extends Lambda implements Function2 {
    public final ProductActivity activity;

    public ProductQuantityChangeListener(ProductActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        int currentValue = ((Number) o).intValue();
        int actualValue = ((Number) o1).intValue();
        MutableLiveData<ProductVariant> variantData = activity.getViewModel().getVariantLiveData();
        ProductVariant variant = activity.getViewModel().getVariantLiveData().getValue();
        if (variant != null) {
            // For example, arguments 2 and 1 give a user quantity of 3; the sum is not clamped
            // here.
            variant.setUserQuantity(currentValue + actualValue);
        }
        // setValue runs even when the variant is null, which reposts null; LiveData requires
        // setValue to be called on the main thread.
        variantData.setValue(variant);
        return Unit.INSTANCE;
    }
}
