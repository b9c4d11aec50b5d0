package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.BoolExtra;

/**
 * Despite its name, this builds the BoolExtra result holder read through
 * AccountViewModel.getResult.
 */
public final class AccountHelperInit extends Lambda<androidx.lifecycle.MutableLiveData<BoolExtra<Boolean>>> implements Function0<androidx.lifecycle.MutableLiveData<BoolExtra<Boolean>>> {

    public static final AccountHelperInit INSTANCE = new AccountHelperInit();

    public AccountHelperInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<BoolExtra<Boolean>> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
