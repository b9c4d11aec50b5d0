package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holder behind AccountViewModel.getText, built once per view model on first read.
 */
public final class AccountTextInit extends Lambda<androidx.lifecycle.MutableLiveData<String>> implements Function0<androidx.lifecycle.MutableLiveData<String>> {

    public static final AccountTextInit INSTANCE = new AccountTextInit();

    public AccountTextInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<String> invoke() {
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
