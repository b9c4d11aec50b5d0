/*
 * Click handler for the splash banner: a banner with a non-empty URL path turns the activity's own
 * intent into a VIEW intent for that path and runs the callback, and every click, linked or not,
 * is tracked as a start page click with the banner id.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanviza.global.bean.Banner;
import com.lanviza.global.ui.SplashActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class SplashClickListener extends Lambda implements Function1 {
    public final SplashActivity activity;
    public final Banner banner;
    public final Function0<Unit> onClickCallback;


    public SplashClickListener(Banner banner2, SplashActivity splashActivity,
                        Function0<Unit> function0) {
        super(1);
        this.banner = banner2;
        this.activity = splashActivity;
        this.onClickCallback = function0;
    }

    @Override
    public Object invoke(Object it) {
        // The argument must be a View; any other type fails the cast.
        Intrinsics.checkNotNullParameter((View) it, "it");
        Banner.Url url = this.banner.getUrl();
        String path = url == null ? null : url.getPath();
        boolean z = false;
        // A missing URL, a null path and an empty path all leave z false, so only the tracking
        // runs.
        if (path != null && path.length() > 0) {
            z = true;
        }
        if (z) {
            // The activity's existing intent is changed in place, not replaced by a new one.
            Intent intent = this.activity.getIntent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(path));
            this.onClickCallback.invoke();
        }
        Banner banner2 = this.banner;
        Intrinsics.checkNotNullParameter(banner2, "splash");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ad_id", banner2.getId());
        } catch (JSONException e) {
            // A JSON error becomes an unchecked exception, so the event is not sent.
            throw new RuntimeException(e);
        }
        Intrinsics.checkNotNullParameter("LanviZaGlobalAppStartPageClick", "eventName");
        Intrinsics.checkNotNullParameter(jSONObject, "jSONObject");
        SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppStartPageClick", jSONObject);
        return Unit.INSTANCE;
    }
}
