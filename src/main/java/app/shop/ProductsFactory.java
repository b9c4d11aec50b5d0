/*
 * Creates a new, empty MutableLiveData per invocation. HomeViewModel's products field uses the
 * shared INSTANCE, and its getter types the holder as paged Product results.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductsFactory extends Lambda implements Function0 {
    public static final ProductsFactory INSTANCE = new ProductsFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public ProductsFactory() {
        super(0);
    }
}
