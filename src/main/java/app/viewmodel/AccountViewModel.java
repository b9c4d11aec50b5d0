/*
 * Keeps account state in three Kotlin Lazy fields, each built by its Init singleton on the first
 * getValue and reused after that; the two getters cast the stored holders back to their types.
 */
package app.viewmodel;

import com.lanviza.global.bean.BoolExtra;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.RequestViewModel;
import androidx.lifecycle.MutableLiveData;

public final class AccountViewModel extends RequestViewModel {

    public final Lazy text = LazyKt.lazy(AccountTextInit.INSTANCE);

    public final Lazy result = LazyKt.lazy(AccountHelperInit.INSTANCE);

    public final Lazy shopDao = LazyKt.lazy(AccountResultInit.INSTANCE);

    public final MutableLiveData<BoolExtra<Boolean>> getResultLiveData() {
        // Whichever read comes first creates the holder, so observers attached at any time share
        // one object.
        return (MutableLiveData )this.result.getValue();
    }

    public final MutableLiveData<String> getTextLiveData() {
        return (MutableLiveData )this.text.getValue();
    }
}
