/*
 * Routes clicks from many screens through one View.OnClickListener: each of the twelve
 * constructors stores its target with a fixed clickType from 3 to 14, and onClick switches on that
 * code, casts target back to the matching type and runs that screen's action. Actions include
 * validating and saving an address, opening the reset-password, settings or address-picker
 * screens, toggling views, dismissing dialogs, invoking a retry callback and showing a nickname
 * dialog. Each branch ends by passing the clicked view to the analytics auto-track helper.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.Checkout;
import com.lanviza.global.ui.info.AddressActivity;
import com.lanviza.global.ui.info.AddressEditActivity;
import com.lanviza.global.ui.info.ResetPwdActivity;
import com.lanviza.global.ui.info.SettingActivity;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.ProductDescCellLayout;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;


import app.binding.BaseTitleTextBinding;
import app.binding.ProfileBinding3;

import viewmodel.AccountFragment;
import app.viewmodel.AddressViewModel;
import app.viewmodel.EditAddressCoroutine;
import app.viewmodel.ProfileFragment;

import app.listener2.ViewEventListener;


import app.ui.RequestViewModel;
import app.ui.dialog2.BottomDialog;
import app.ui.dialog2.SearchDialog;

import app.base.BaseFragment;
import kotlin.jvm.functions.Function0;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.Router;
import com.lanviza.library.router.RouterProvider;
import com.lanviza.library.router.RouterResult;
import vb.EditProfileSignatureListener;
import dialog.NicknameDialog;
import dialog.OptionsDialog;

// Shared click listener; clickType selects which target's handler runs.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Set only by the constructors, so it always matches the runtime type of target; onClick
     * relies on this pairing for its casts.
     */
    public final int clickType;
    /**
     * Held as Object so one class can serve every screen; each switch branch casts it back to the
     * type its constructor accepted.
     */
    public final Object target;

    /**
     * Type 14 has no case of its own in onClick and is handled by the default branch.
     */
    public ClickDispatcher(OptionsDialog dialog) {
        this.clickType = 14;
        this.target = dialog;
    }

    public ClickDispatcher(EditProfileActivity activity) {
        this.clickType = 13;
        this.target = activity;
    }

    public ClickDispatcher(ProductDescCellLayout layout) {
        this.clickType = 12;
        this.target = layout;
    }

    public ClickDispatcher(CheckoutActivity activity) {
        this.clickType = 11;
        this.target = activity;
    }

    /**
     * A Kotlin no-argument function; the click runs it and ignores its return value.
     */
    public ClickDispatcher(Function0 retryClick) {
        this.clickType = 10;
        this.target = retryClick;
    }

    public ClickDispatcher(SearchDialog dialog) {
        this.clickType = 9;
        this.target = dialog;
    }

    public ClickDispatcher(BottomDialog dialog) {
        this.clickType = 8;
        this.target = dialog;
    }

    public ClickDispatcher(ProfileBinding3 binding) {
        this.clickType = 7;
        this.target = binding;
    }

    public ClickDispatcher(ResetPwdActivity activity) {
        this.clickType = 6;
        this.target = activity;
    }

    public ClickDispatcher(ProfileFragment fragment) {
        this.clickType = 5;
        this.target = fragment;
    }

    public ClickDispatcher(AccountFragment fragment) {
        this.clickType = 4;
        this.target = fragment;
    }

    public ClickDispatcher(AddressEditActivity activity) {
        this.clickType = 3;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // A clickType outside 3 to 13 falls to the default branch, which casts target to
        // OptionsDialog.
        switch (clickType) {
            case 3: {
                AddressEditActivity activity = (AddressEditActivity) target;
                // Every field is validated so each one shows its own error.
                boolean isValid = activity.getBinding().firstnameInput.validate(true);
                if (!activity.getBinding().lastnameInput.validate(true)) isValid = false;
                if (!activity.getBinding().phoneInput.validate(true)) isValid = false;
                if (!activity.getBinding().address1Input.validate(true)) isValid = false;
                if (!activity.getBinding().zipInput.validate(true)) isValid = false;
                if (!activity.getBinding().provinceInput.validate(true)) isValid = false;
                if (!activity.getBinding().cityInput.validate(true)) isValid = false;
                // Saving starts only when all seven fields passed.
                if (isValid) {
                    AddressViewModel addressViewModel = activity.getViewModel();
                    Address address = (Address) addressViewModel.getAddressLiveData().getValue();
                    // With no address loaded in the view model, the click validates the fields but
                    // saves nothing.
                    if (address != null) {
                        // Runs the edit coroutine on the view model, passing it the view model and
                        // the loaded address.
                        RequestViewModel.launchScoped$default(addressViewModel, null, null, new EditAddressCoroutine(addressViewModel, address, null), 3, null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 4: {
                Fragment fragment = (AccountFragment) target;
                Context context = fragment.requireContext();
                ((ActivityRouter) RouterProvider.get(context)).startActivity(ResetPwdActivity.class, -1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 5: {
                Fragment fragment = (ProfileFragment) target;
                Context context = fragment.requireContext();
                ((ActivityRouter) RouterProvider.get(context)).startActivity(SettingActivity.class, -1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 6: {
                Activity activity = (ResetPwdActivity) target;
                // Closes the reset-password screen.
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 7: {
                ProfileBinding3 binding = (ProfileBinding3) target;
                // Shows the list and hides the container in its place.
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 8: {
                BottomDialog bottomDialog = (BottomDialog) target;
                bottomDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 9: {
                SearchDialog searchDialog = (SearchDialog) target;
                searchDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 10: {
                Function0 retryClick = (Function0) target;
                retryClick.invoke();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 11: {
                CheckoutActivity activity = (CheckoutActivity) target;
                Checkout checkout = (Checkout) activity.getViewModel().getCheckoutLiveData().getValue();
                // Stays null when no checkout is loaded yet; the address screen still opens, with
                // a null "address" extra.
                Object shippingAddress = checkout != null ? checkout.getShippingAddress() : null;
                Router routerResult = RouterProvider.get(activity);
                ActivityRouter activityRouter = (ActivityRouter) routerResult;
                activityRouter.putExtra("mode", 1);
                activityRouter.putExtra("type", 0);
                activityRouter.putExtra("address", shippingAddress);
                // Started with 1 as the second argument, unlike the -1 used when opening the
                // reset-password and settings screens.
                activityRouter.startActivity(AddressActivity.class, 1);
                // Built only after startActivity, so it can be attached to the router's result
                // holder that the start may have filled in.
                ViewEventListener listener = new ViewEventListener(activity);
                RouterResult callback = activityRouter.result;
                // If the router holds no result object, the listener is not attached and the
                // address screen opens without it.
                if (callback != null) {
                    callback.listener = listener;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 12: {
                ProductDescCellLayout layout = (ProductDescCellLayout) target;
                // Toggle the description and flip the arrow.
                if (layout.binding.labelText.getVisibility() == View.VISIBLE) {
                    BaseTitleTextBinding binding = layout.binding;
                    binding.labelText.setVisibility(View.GONE);
                    binding.iconView.setRotation(180.0f);
                } else {
                    BaseTitleTextBinding binding = layout.binding;
                    binding.labelText.setVisibility(View.VISIBLE);
                    binding.iconView.setRotation(0.0f);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 13: {
                EditProfileActivity activity = (EditProfileActivity) target;
                // Creates the nickname dialog on the first click only and keeps it on the
                // activity, so later clicks reopen the same instance.
                if (activity.analyticsHelper == null) {
                    activity.analyticsHelper = new NicknameDialog(activity, new EditProfileSignatureListener(activity));
                }
                Dialog nicknameDialog = activity.analyticsHelper;
                if (nicknameDialog != null) {
                    nicknameDialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                // Reached for type 14, the code set by the OptionsDialog constructor.
                Dialog optionsDialog = (OptionsDialog) target;
                optionsDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
