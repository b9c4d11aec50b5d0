/*
 * Zero-argument function that returns the Context given to its constructor. UserPostListController
 * uses it to fill its lazy context holder.
 */
package app.feed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextSupplier extends Lambda implements Function0 {
    public final Context $context;

    public ContextSupplier(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return this.$context;
    }
}
