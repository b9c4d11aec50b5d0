/*
 * Handles the confirm button of the delete dialog on the address edit screen, deleting whatever
 * address the screen's view model holds. The address is read from its LiveData at click time, so
 * the dialog acts on the latest value. A selected address is refused with a toast, and the click
 * is tracked in every case.
 */
package app.viewmodel;

import android.content.DialogInterface;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.library.util.ToastHelper;
import com.lanviza.global.ui.info.AddressEditActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.RequestViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddressEditDeleteListener implements DialogInterface.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditDeleteListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialog, int btn) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        AddressEditActivity addressEditActivity = this.activity;
        AddressViewModel viewModel = addressEditActivity.getViewModel();
        Address address = (Address) viewModel.getAddress().getValue();
        // When the LiveData holds no address, nothing is deleted and no toast appears; only the
        // click is tracked.
        if (address != null) {
            if (address.getSelected()) {
                ToastHelper.showToast("The selected address cannot be deleted", 0);
            } else {
                RequestViewModel.launchScoped$default(viewModel, null, null, new DeleteAddressCoroutine(viewModel, address, null), 3, null);
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, btn);
    }
}
