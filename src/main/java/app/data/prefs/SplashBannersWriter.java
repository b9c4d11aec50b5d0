/*
 * Editor callback that stores the splash banner list as JSON under "splash", using CommonPrefs'
 * shared Gson.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.Banner;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashBannersWriter extends Lambda implements Function1 {
    public final List<Banner> $banners;

    public SplashBannersWriter(List<Banner> list) {
        super(1);
        this.$banners = list;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        // A null list and an empty list both store "", never "[]" or "null". A list of one or more
        // banners is stored as a JSON array.
        if (!(this.$banners != null && (!this.$banners.isEmpty()))) {
            editor2.putString("splash", "");
        } else {
            editor2.putString("splash", CommonPrefs.getGson(CommonPrefs.INSTANCE).toJson(this.$banners));
        }
        return Unit.INSTANCE;
    }
}
