/*
 * Returns a new, empty MutableLiveData on each call. HomeViewModel's lazy banners field uses the
 * shared INSTANCE as its initializer.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannersFactory extends Lambda implements Function0 {
    public static final BannersFactory INSTANCE = new BannersFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public BannersFactory() {
        super(0);
    }
}
