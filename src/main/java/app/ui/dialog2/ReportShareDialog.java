/*
 * Share sheet that optionally adds Report and Delete entries after the base sharing entries and
 * routes their selection to the caller's callbacks. Report needs a logged-in user; otherwise the
 * login screen is opened from the host activity.
 */
package app.ui.dialog2;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.App;
import com.lanviza.global.bean.planet.ShareBean;
import com.lanviza.global.ui.info.LoginActivity;

import java.util.ArrayList;
import java.util.Objects;

import adapter.BindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReportShareDialog extends ShareBaseDialog {
    public final Function0<Unit> onReport;
    public final Function0<Unit> onDelete;

    public ReportShareDialog(Activity activity, boolean showDelete, boolean showReport, String shareUrl,
            String shareTitle, Function0<Unit> del, Function0<Unit> reportJ) {
        super(activity, shareUrl, shareTitle);
        onReport = reportJ;
        onDelete = del;
        ArrayList<ShareBean> shareItems = new ArrayList<>();
        if (showReport) {
            shareItems.add(new ShareBean(2131689558, "Report"));
        }
        if (showDelete) {
            shareItems.add(new ShareBean(2131689554, "Delete"));
        }
        // The base constructor has already set the adapter and its items, so the extra entries go
        // through addItems; Report, when shown, comes before Delete.
        RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            ((BindingAdapter) adapter).addItems(shareItems);
        }
    }

    @Override
    public void onShareSelected(String shareTitle) {
        // Titles other than Report and Delete do nothing here, and Objects.equals also tolerates a
        // null title.
        if (Objects.equals(shareTitle, "Report")) {
            if (App.getInstance().isLoggedIn()) {
                onReport.invoke();
                return;
            }
            LoginActivity.launch(activity);
        } else if (Objects.equals(shareTitle, "Delete")) {
            onDelete.invoke();
        }
    }
}
