/*
 * Builds the empty String MutableLiveData behind AccountViewModel's text field; it holds null
 * until a value is set.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class AccountTextInit extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {

    /**
     * Stateless shared instance passed to LazyKt.lazy.
     */
    public static final AccountTextInit INSTANCE = new AccountTextInit();

    public AccountTextInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
