/*
 * Watches a background work item that produces a splash image file and swaps that image in once it
 * is ready. Only a succeeded work whose output local_path equals this file's path, with the file
 * present, counts; other updates are ignored. It then logs a show event unless the activity
 * already holds a banner with the same id, records the banner on the activity, puts the decoded
 * image on the back image view and shows a toast.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import android.widget.Toast;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.lanviza.global.bean.Banner;
import com.lanviza.global.ui.SplashActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.binding.BaseSkipBinding;
import com.lanviza.library.util.ToastHelper;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SplashImageObserver implements Observer {
    public final SplashActivity activity;
    public final Banner banner;
    public final File file;

    public SplashImageObserver(File file, SplashActivity splashActivity, Banner banner2) {
        this.file = file;
        this.activity = splashActivity;
        this.banner = banner2;
    }

    @Override
    public final void onChanged(Object t) {
        WorkInfo workInfo = (WorkInfo) t;
        if (workInfo.getState() == WorkInfo.State.SUCCEEDED && Intrinsics.areEqual(
                workInfo.getOutputData().getString("local_path"),
                this.file.getAbsolutePath()) && this.file.exists()) {
            // For example, an activity banner with id 5 and this banner with id 5 skips the event,
            // but the image is still replaced.
            boolean sameBanner = this.activity.banner != null && this.activity.banner.getId() == this.banner.getId();
            if (!sameBanner) {

                Intrinsics.checkNotNullParameter(this.banner, "splash");
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("ad_id", this.banner.getId());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                Intrinsics.checkNotNullParameter("LanviZaGlobalAppStartPageShow", "eventName");
                Intrinsics.checkNotNullParameter(jSONObject, "jSONObject");
                SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppStartPageShow", jSONObject);
            }
            // Recorded after the check, so a repeat update for this banner logs no second show
            // event.
            this.activity.banner = this.banner;

            ImageView imageView;
            BaseSkipBinding baseSkipBinding = activity.binding;
            if (baseSkipBinding != null && (imageView = baseSkipBinding.backImage) != null) {
                // decodeFile returns null for an unreadable file, which clears the image; a
                // missing binding skips this step.
                imageView.setImageBitmap(BitmapFactory.decodeFile(this.file.getAbsolutePath()));
            }
            ToastHelper.makeText(this.activity, "replace", Toast.LENGTH_SHORT).show();
        }
    }
}
