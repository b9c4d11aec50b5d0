/*
 * Supplies a new, empty untyped MutableLiveData on each invoke; CategoryViewModel hands the shared
 * INSTANCE to LazyKt.lazy for its followedUsers holder, so the value is created once.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowListLiveDataInit extends Lambda<MutableLiveData<Object>> implements Function0<MutableLiveData<Object>> {
    public static final FollowListLiveDataInit INSTANCE = new FollowListLiveDataInit();

    public FollowListLiveDataInit() {
        super(0);
    }

    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
