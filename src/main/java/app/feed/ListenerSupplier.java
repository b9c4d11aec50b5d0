/*
 * Zero-argument function that returns the action listener given to its constructor.
 * UserPostListController wraps it in a lazy holder, so getListener keeps yielding this one
 * listener.
 */
package app.feed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListenerSupplier extends Lambda implements Function0 {
    public final UserPostListController.UserPostActionListener $listener;

    public ListenerSupplier(UserPostListController.UserPostActionListener userPostActionListener) {
        super(0);
        this.$listener = userPostActionListener;
    }

    @Override
    public final Object invoke() {
        return this.$listener;
    }
}
