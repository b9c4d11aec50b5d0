package app.viewmodel;

import ae.Function0;
import be.Lambda;

/**
 * Holder behind AccountViewModel.getText, built once per view model on first read.
 */
public final class AccountTextInit extends Lambda implements Function0<androidx.lifecycle.z_2<String>> {

    public static final AccountTextInit INSTANCE = new AccountTextInit();

    public AccountTextInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<String> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
