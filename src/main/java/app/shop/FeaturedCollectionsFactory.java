/*
 * Creates a new MutableLiveData each time it is invoked. HomeViewModel's featuredCollections field
 * uses the shared INSTANCE as its lazy initializer, so the holder exists only after first access.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeaturedCollectionsFactory extends Lambda implements Function0 {
    public static final FeaturedCollectionsFactory INSTANCE = new FeaturedCollectionsFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public FeaturedCollectionsFactory() {
        super(0);
    }
}
