/*
 * Produces a new MutableLiveData on each call. HomeViewModel's lazy loading field uses the shared
 * INSTANCE, and its getter types the holder as Boolean LiveData.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingFactory extends Lambda implements Function0 {
    public static final LoadingFactory INSTANCE = new LoadingFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public LoadingFactory() {
        super(0);
    }
}
