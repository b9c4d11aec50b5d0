/*
 * Handles the confirm button of a delete dialog on the address list. An address marked as selected
 * is refused with a toast. Any other address starts a delete coroutine on the list view model's
 * scope. The dialog click is tracked either way.
 */
package app.viewmodel;

import android.content.DialogInterface;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.library.util.ToastHelper;
import com.lanviza.global.ui.info.AddressActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.RequestViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AddressDeleteListener implements DialogInterface.OnClickListener {
    public final AddressActivity activity;
    public final Address address;

    public AddressDeleteListener(AddressActivity addressActivity, Address address2) {
        this.activity = addressActivity;
        this.address = address2;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialog, int btn) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        AddressListViewModel viewModel = (AddressListViewModel) this.activity.viewModel.getValue();
        Address address2 = this.address;
        // requireNonNull throws NullPointerException before any toast or launch if the view model
        // is null.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(address2, "address");
        // The guard runs before any launch, so a selected address never reaches
        // AddressListDeleteCoroutine.
        if (address2.getSelected()) {
            ToastHelper.showToast("The selected address cannot be deleted", 0);
        } else {
            RequestViewModel.launchScoped$default(viewModel, null, null, new AddressListDeleteCoroutine(viewModel, address2, null), 3, null);
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, btn);
    }
}
