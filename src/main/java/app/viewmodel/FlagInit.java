/*
 * Builds the empty Boolean MutableLiveData behind ProfileViewModel's flag field, read through
 * getFlag and getFlagLiveData.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class FlagInit extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final FlagInit INSTANCE = new FlagInit();

    public FlagInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
