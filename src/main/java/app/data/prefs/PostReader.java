/*
 * Reader callback that rebuilds the saved SaveImageBean from the JSON stored under
 * "new_post_bean", using a new Gson on each call.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanviza.global.bean.planet.SaveImageBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostReader extends Lambda implements Function1 {
    public static final PostReader INSTANCE = new PostReader();

    public PostReader() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        Intrinsics.checkNotNullParameter(sharedPreferences2, "$this$fetch");
        // The result stays null when parsing throws, so malformed JSON reads as no post instead of
        // failing. A missing key gives "", which Gson also turns into null, and stored "null"
        // gives null too.
        SaveImageBean saveImageBean = null;
        try {
            saveImageBean = new Gson().fromJson(sharedPreferences2.getString("new_post_bean", ""), SaveImageBean.class);
        } catch (Exception unused) {
        }
        return saveImageBean;
    }
}
