/*
 * Returns a new, empty MutableLiveData per call. The shared INSTANCE lazily initializes
 * HomeViewModel's homeBanners holder, which is kept separate from the banners holder.
 */
package app.shop;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeBannersFactory extends Lambda implements Function0 {
    public static final HomeBannersFactory INSTANCE = new HomeBannersFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public HomeBannersFactory() {
        super(0);
    }
}
