package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the holder behind the feed field when it is first accessed.
 */
public final class FeedInit extends Lambda<androidx.lifecycle.MutableLiveData<Object>> implements Function0<androidx.lifecycle.MutableLiveData<Object>> {

    public static final FeedInit INSTANCE = new FeedInit();

    public FeedInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<Object> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
