/*
 * Confirm listener for a dialog that removes one cart line item. It launches
 * DeleteLineItemCoroutine through the cart fragment's view model and then reports the click for
 * analytics.
 */
package app.shop;

import android.content.DialogInterface;

import app.ui.RequestViewModel;
import com.lanviza.global.bean.graphql.Cart;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class RemoveLineItemDialogListener implements DialogInterface.OnClickListener {
    public final CartFragment fragment;
    public final Cart.LineItem lineItem;

    @Override
    @SensorsDataInstrumented
    public final void onClick(DialogInterface dialogInterface, int i) {
        CartViewModel viewModel = this.fragment.getViewModel();
        Cart.LineItem item = this.lineItem;
        // The button index is not checked, so deletion starts for whichever dialog button this
        // listener is attached to.
        viewModel.launchScoped(new DeleteLineItemCoroutine(viewModel, item));
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }

    public RemoveLineItemDialogListener(CartFragment cartFragment, Cart.LineItem lineItem2) {
        this.fragment = cartFragment;
        this.lineItem = lineItem2;
    }
}
