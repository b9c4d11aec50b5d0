/*
 * Shared initializer that builds a new ViewAnimationHolder on each call. UserPostListController
 * uses it for its lazily created animator holder.
 */
package app.feed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpandAnimatorFactory extends Lambda implements Function0 {
    public static final ExpandAnimatorFactory INSTANCE = new ExpandAnimatorFactory();

    public ExpandAnimatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ViewAnimationHolder();
    }
}
