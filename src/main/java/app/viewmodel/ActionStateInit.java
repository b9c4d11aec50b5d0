/*
 * Builds the Object-typed MutableLiveData behind ProfileViewModel's actionState field, which
 * getActionResult hands out as a List<Banner> holder.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ActionStateInit extends Lambda<MutableLiveData<Object>> implements Function0<MutableLiveData<Object>> {

    /**
     * Stateless shared instance; invoke still makes a new holder on each call.
     */
    public static final ActionStateInit INSTANCE = new ActionStateInit();

    public ActionStateInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
