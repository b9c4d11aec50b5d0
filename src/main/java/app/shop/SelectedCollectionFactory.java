/*
 * Returns a new MutableLiveData on each call. HomeViewModel's selectedCollection field uses the
 * shared INSTANCE as its lazy initializer, creating the holder on first access.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectedCollectionFactory extends Lambda implements Function0 {
    public static final SelectedCollectionFactory INSTANCE = new SelectedCollectionFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public SelectedCollectionFactory() {
        super(0);
    }
}
