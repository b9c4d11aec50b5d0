/*
 * Builds the empty MutableLiveData of BoolExtra<Boolean> that AccountViewModel's result field
 * holds, created once on the first read.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.BoolExtra;
import androidx.lifecycle.MutableLiveData;

public final class AccountHelperInit extends Lambda<MutableLiveData<BoolExtra<Boolean>>> implements Function0<MutableLiveData<BoolExtra<Boolean>>> {

    /**
     * One shared instance serves every lazy. It holds no state, and each invoke returns a fresh
     * holder.
     */
    public static final AccountHelperInit INSTANCE = new AccountHelperInit();

    public AccountHelperInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<BoolExtra<Boolean>> invoke() {
        return new MutableLiveData<>();
    }
}
