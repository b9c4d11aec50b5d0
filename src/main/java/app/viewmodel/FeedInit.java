/*
 * Builds the Object-typed MutableLiveData behind ProfileViewModel's feedLiveData field.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class FeedInit extends Lambda<MutableLiveData<Object>> implements Function0<MutableLiveData<Object>> {

    /**
     * Stateless shared instance; invoke makes a new holder on each call.
     */
    public static final FeedInit INSTANCE = new FeedInit();

    public FeedInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
