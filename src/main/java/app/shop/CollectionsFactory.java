/*
 * Returns a fresh MutableLiveData per call. HomeViewModel's lazy collections field is initialized
 * through the shared INSTANCE, which its getter types as a Collection list.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectionsFactory extends Lambda implements Function0 {
    public static final CollectionsFactory INSTANCE = new CollectionsFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public CollectionsFactory() {
        super(0);
    }
}
