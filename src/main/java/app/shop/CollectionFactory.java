/*
 * Creates a new, empty MutableLiveData each time it is invoked. HomeViewModel uses the shared
 * INSTANCE to build its collection holder lazily.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectionFactory extends Lambda implements Function0 {
    public static final CollectionFactory INSTANCE = new CollectionFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public CollectionFactory() {
        super(0);
    }
}
