package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.BoolExtra;

/**
 * Despite its name, this builds the BoolExtra result holder read through
 * AccountViewModel.getResult.
 */
public final class AccountHelperInit extends Lambda implements Function0<androidx.lifecycle.z_2<BoolExtra<Boolean>>> {

    public static final AccountHelperInit INSTANCE = new AccountHelperInit();

    public AccountHelperInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<BoolExtra<Boolean>> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
