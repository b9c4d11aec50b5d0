package app.viewmodel;

import ae.Function0;
import be.Lambda;

/**
 * Creates the holder behind the feed field when it is first accessed.
 */
public final class FeedInit extends Lambda implements Function0<androidx.lifecycle.z_2<Object>> {

    public static final FeedInit INSTANCE = new FeedInit();

    public FeedInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<Object> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
