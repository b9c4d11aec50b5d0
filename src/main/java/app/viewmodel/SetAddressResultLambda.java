/*
 * Records an address as the address screen's result: the address goes into a new Intent under the
 * key "address", which is set with result code -1 (Activity.RESULT_OK).
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Intent;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.ui.info.AddressActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetAddressResultLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AddressActivity activity;
    public final Address address;

    public SetAddressResultLambda(AddressActivity addressActivity, Address address2) {
        super(0);
        this.activity = addressActivity;
        this.address = address2;
    }

    @Override
    public Unit invoke() {
        Activity addressActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("address", this.address);
        // This lambda only sets the result and does not finish the activity, so the caller
        // receives it only once the activity finishes.
        addressActivity.setResult(-1, intent);
        return Unit.INSTANCE;
    }
}
