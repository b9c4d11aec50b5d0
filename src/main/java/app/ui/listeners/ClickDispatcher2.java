/*
 * Routes one View click to one of many screen or dialog actions, chosen by an integer kind that
 * each constructor pairs with a matching target object. onClick casts the target back to the type
 * its kind implies and runs that branch's work, such as showing or dismissing a dialog, starting
 * an activity, requesting permissions or clearing a field. It then reports the click to the
 * analytics auto-track helper. Kind and target are final, so an instance performs the same action
 * on every click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.list.ItemAdapter;

import app.binding.SearchResultBinding;
import app.feed.PreviewNavigationAction;
import app.listener2.CallbackDispatcher;
import app.permission.PermissionRequester;
import app.planet.detail.NewPostImagesLoadedAction;
import app.planet.detail.TopicUserLoadedAction;
import app.shop.TrackJumpListener;
import app.ui.dialog2.ActionDialog;
import app.viewmodel.ProfileFragment;

import com.lanviza.global.bean.graphql.Address;
import com.lanviza.global.bean.graphql.Order;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.ui.info.AddressActivity;
import com.lanviza.global.ui.info.ResetPwdActivity;
import com.lanviza.global.ui.planet.activity.NewPostActivity;
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.CollectionActivity;
import com.lanviza.global.ui.shop.OrderActivity;
import com.lanviza.global.ui.shop.OrderStatusLayout;
import com.lanviza.global.ui.shop.SearchActivity;
import com.lanviza.global.ui.shop.SearchResultActivity;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;


import dialog.FeedbackDialog;
import dialog.NicknameDialog;
import dialog.OptionsDialog;

import java.util.ArrayList;


import vb.EditProfileNameListener;

import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.Router;
import com.lanviza.library.router.RouterProvider;
import com.lanviza.library.router.RouterResult;
import com.luck.picture.lib.entity.LocalMedia;
import kotlin.jvm.functions.Function0;


// Shared click listener; kind selects which target's action runs.
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Set only by the constructors, to a value from 4 to 19. Kind 15 has an empty branch, so a
     * listener built for it only reports the click.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast that onClick applies for the current kind. Each
     * constructor sets both fields together to keep them in step, and a mismatch would throw
     * ClassCastException on click.
     */
    public final Object target;

    /**
     * Each constructor pairs its argument type with one kind, so overload resolution picks the
     * action. This one gives kind 11, which invokes the function with no arguments.
     */
    public ClickDispatcher2(Function0 delClick) {
        this.kind = 11;
        this.target = delClick;
    }

    public ClickDispatcher2(AddressActivity addressActivity) {
        this.kind = 4;
        this.target = addressActivity;
    }

    public ClickDispatcher2(ProfileFragment profileFragment) {
        this.kind = 5;
        this.target = profileFragment;
    }

    public ClickDispatcher2(ResetPwdActivity resetPwdActivity) {
        this.kind = 6;
        this.target = resetPwdActivity;
    }

    public ClickDispatcher2(NewPostActivity newPostActivity) {
        this.kind = 7;
        this.target = newPostActivity;
    }

    public ClickDispatcher2(TopciDetailsActivity topciDetailsActivity) {
        this.kind = 8;
        this.target = topciDetailsActivity;
    }

    public ClickDispatcher2(ActionDialog actionDialog) {
        this.kind = 9;
        this.target = actionDialog;
    }

    public ClickDispatcher2(SearchResultBinding searchResultBinding) {
        this.kind = 10;
        this.target = searchResultBinding;
    }

    public ClickDispatcher2(CheckoutActivity checkoutActivity) {
        this.kind = 12;
        this.target = checkoutActivity;
    }

    public ClickDispatcher2(CollectionActivity collectionActivity) {
        this.kind = 13;
        this.target = collectionActivity;
    }

    public ClickDispatcher2(OrderActivity orderActivity) {
        this.kind = 14;
        this.target = orderActivity;
    }

    public ClickDispatcher2(OrderStatusLayout orderStatusLayout) {
        this.kind = 15;
        this.target = orderStatusLayout;
    }

    public ClickDispatcher2(SearchResultActivity searchResultActivity) {
        this.kind = 16;
        this.target = searchResultActivity;
    }

    public ClickDispatcher2(EditProfileActivity editProfileActivity) {
        this.kind = 17;
        this.target = editProfileActivity;
    }

    public ClickDispatcher2(FeedbackDialog feedbackDialog) {
        this.kind = 18;
        this.target = feedbackDialog;
    }

    /**
     * Kind 19 has no case label of its own and is handled by the default branch in onClick.
     */
    public ClickDispatcher2(NicknameDialog nicknameDialog) {
        this.kind = 19;
        this.target = nicknameDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                ((AddressActivity) this.target).editAddress(null);
                break;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ((OptionsDialog) profileFragment.optionsDialog$delegate.getValue()).show();
                break;
            case 6:
                ((ResetPwdActivity) this.target).submitReset();
                break;
            case 7:
                NewPostActivity newPostActivity = (NewPostActivity) this.target;
                // The items are collected before the permission request, so the preview action
                // receives the list as it stands at click time.
                ArrayList<LocalMedia> arrayList = newPostActivity.collectValidItems();
                NewPostImagesLoadedAction callback = new NewPostImagesLoadedAction(newPostActivity);
                PermissionRequester permissionRequester = new PermissionRequester(newPostActivity);
                // Read storage, write storage and camera permissions are requested in one call.
                // The preview action built here carries the activity, the collected list and the
                // images-loaded callback, and it is handed to the requester with them.
                permissionRequester.requestPermissions(true, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PreviewNavigationAction(12, newPostActivity, 1, arrayList, false, callback));
                break;
            case 8:
                TopciDetailsActivity topciDetailsActivity = (TopciDetailsActivity) this.target;
                // The topic-user action is passed to the login check instead of running directly,
                // so requireLogin decides what happens without a login.
                BaseActivity.requireLogin(topciDetailsActivity, false, null, new TopicUserLoadedAction(topciDetailsActivity), 3, null);
                break;
            case 9:
                ActionDialog actionDialog = (ActionDialog) this.target;
                actionDialog.dismiss();
                break;
            case 10:
                SearchResultBinding searchResultBinding = (SearchResultBinding) this.target;
                // Clearing sets the search box to an empty string, not null.
                searchResultBinding.searchInput.setText("");
                break;
            case 11:
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                break;
            case 12:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                // This is null when the view model holds no address yet, and it is passed as an
                // extra either way.
                Address address = checkoutActivity.getViewModel().getAddressLiveData().getValue();
                Router router = RouterProvider.get(checkoutActivity);
                // The cast assumes the provider returns an ActivityRouter, and any other Router
                // type would throw here.
                ActivityRouter activityRouter = (ActivityRouter) router;
                // Extras are put before startActivity so they travel with the launch, and request
                // code 1 ties the reply to this launch.
                activityRouter.putExtra("mode", 1);
                activityRouter.putExtra("type", 1);
                activityRouter.putExtra("address", address);
                activityRouter.startActivity(AddressActivity.class, 1);
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(checkoutActivity);
                // The result listener is attached only after the launch, and only when the router
                // exposes a result object. Without one, the address screen's reply reaches no
                // callback from here.
                RouterResult routerResult = activityRouter.result;
                if (routerResult != null) {
                    routerResult.listener = callbackDispatcher;
                }
                break;
            case 13:
                SearchActivity.launch((CollectionActivity) this.target);
                break;
            case 14:
                OrderActivity orderActivity = (OrderActivity) this.target;
                Order order = orderActivity.getViewModel().getOrder().getValue();
                if (order != null) {
                    // arrayList2 holds display labels and arrayList3 holds the matching tracks at
                    // the same index. TrackJumpListener relies on that alignment to map a tapped
                    // row to its track.
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    Iterable<Order.Fulfillment> successfulFulfillments = order.getSuccessfulFulfillments();
                    if (successfulFulfillments != null) {
                        for (Order.Fulfillment fulfillment : successfulFulfillments) {
                            Iterable<Order.Track> track = fulfillment.getTrack();
                            if (track != null) {
                                for (Order.Track track2 : track) {
                                    // Each label is the tracking company, a colon, then the track
                                    // number, so company X with number 42 gives "X:42".
                                    arrayList2.add(fulfillment.getTrackingCompany() + ':' + track2.getNumber());
                                    arrayList3.add(track2);
                                }
                            }
                        }
                    }
                    // Two or more tracks open a picker that lists every label, and exactly one
                    // track jumps straight to it. No tracks, or a null order, does nothing. For
                    // example, two fulfillments with one track each give size 2 and show the
                    // picker.
                    if (arrayList3.size() > 1) {
                        ItemAdapter itemAdapter = new ItemAdapter(orderActivity, arrayList2, "Your order is divided into multiple packages.");
                        itemAdapter.onItemClick = new TrackJumpListener(arrayList3, orderActivity);
                        itemAdapter.show();
                    } else if (arrayList3.size() == 1) {
                        ((Order.Track) arrayList3.get(0)).jump(orderActivity);
                    }
                }
                break;
            case 15:
                break;
            case 16:
                ((SearchResultActivity) this.target).onBackPressed();
                break;
            case 17:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                // The feedback dialog is built on the first click and stored on the activity, so
                // later clicks show that same dialog again with its name listener.
                if (editProfileActivity.dialogHelper == null) {
                    editProfileActivity.dialogHelper = new FeedbackDialog(editProfileActivity, new EditProfileNameListener(editProfileActivity));
                }
                Dialog baseDialog = editProfileActivity.dialogHelper;
                if (baseDialog != null) {
                    baseDialog.show();
                }
                break;
            case 18:
                FeedbackDialog feedbackDialog = (FeedbackDialog) this.target;
                feedbackDialog.dismiss();
                break;
            default:
                NicknameDialog nicknameDialog = (NicknameDialog) this.target;
                nicknameDialog.dismiss();
                break;
        }
        // Runs after every branch, including the empty kind 15, but is skipped if a branch throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
