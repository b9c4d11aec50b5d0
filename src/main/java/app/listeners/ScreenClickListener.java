/*
 * Routes clicks from several screens through one listener class. Each constructor stores the
 * receiving object in target along with a kind code. onClick switches on that code, casts target
 * back to its type and runs that screen's action. Every branch ends by passing the clicked view to
 * SensorsDataAutoTrackHelper.trackViewOnClick. Only the constructors set kind, and they use codes
 * 4 to 10, one per target type. The switch has no default, so a kind outside that range would do
 * nothing, not even tracking.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanviza.global.ui.planet.activity.NewPostActivity;
import com.lanviza.global.ui.shop.SearchResultActivity;
import com.lanviza.global.ui.user.activity.EditProfileActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import vb.EditProfileAvatarListener;
import app.ui.dialog2.ShareBaseDialog;
import app.feed.PreviewNavigationAction;
import app.permission.PermissionRequester;
import app.planet.viewmodel.PlanetDetailsViewModel;
import com.luck.picture.lib.widget.FolderPopWindow;
import ui.preview.PreviewPagerAdapter;
import dialog.OptionsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. It must match the runtime type of target, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                FolderPopWindow this$04 = (FolderPopWindow) target;
                this$04.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 5: {
                NewPostActivity this$05 = (NewPostActivity) target;
                int i = NewPostActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // If a channel is already chosen, the click is only tracked. Otherwise the view
                // model is asked for a "publisher" search with arguments 1 and 10 and two empty
                // strings.
                if (this$05.selectedChannel != null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                this$05.getViewModel().requestSearch("publisher", 1, 10, "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 6: {
                PreviewPagerAdapter this$06 = (PreviewPagerAdapter) target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The adapter may have no callback set; in that case nothing runs and the click is
                // only tracked.
                PreviewPagerAdapter.Callback callback = this$06.getCallback();
                if (callback != null) {
                    callback.onAction();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 7: {
                ShareBaseDialog this$07 = (ShareBaseDialog) target;
                int i2 = ShareBaseDialog.INITIAL;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                this$07.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 8: {
                SearchResultActivity this$08 = (SearchResultActivity) target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 9: {
                EditProfileActivity this$09 = (EditProfileActivity) target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Requests storage read, camera and storage write permissions.
                // PreviewNavigationAction gets this activity, a new empty list and onResult, an
                // EditProfileAvatarListener built on the same activity.
                EditProfileAvatarListener onResult = new EditProfileAvatarListener(this$09);
                ArrayList arrayList = new ArrayList<>();
                new PermissionRequester(this$09).requestPermissions(true, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PreviewNavigationAction(1, this$09, 1, arrayList, true, onResult));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 10: {
                OptionsDialog this$010 = (OptionsDialog) target;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Context context = this$010.getContext();
                // The app-scheme URI is tried first. If no activity handles it, startActivity
                // throws and the catch opens a web address instead. If the fallback throws too,
                // the exception escapes and dismiss is skipped.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/1000000000000000")));
                } catch (Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/profile.php?id=1000000000000000/")));
                }
                this$010.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }


    /**
     * Each constructor pairs one target type with one kind code. A new target needs both a
     * constructor here and a matching case in onClick.
     */
    public ScreenClickListener(NewPostActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    public ScreenClickListener(SearchResultActivity activity) {
        this.kind = 8;
        this.target = activity;
    }

    public ScreenClickListener(EditProfileActivity activity) {
        this.kind = 9;
        this.target = activity;
    }


    public ScreenClickListener(PreviewPagerAdapter adapter) {
        this.kind = 6;
        this.target = adapter;
    }

    public ScreenClickListener(ShareBaseDialog dialog) {
        this.kind = 7;
        this.target = dialog;
    }

    public ScreenClickListener(FolderPopWindow popupWindow) {
        this.kind = 4;
        this.target = popupWindow;
    }


    public ScreenClickListener(OptionsDialog dialog) {
        this.kind = 10;
        this.target = dialog;
    }
}
