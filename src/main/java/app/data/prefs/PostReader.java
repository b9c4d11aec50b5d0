package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.planet.SaveImageBean;

public final class PostReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PostReader INSTANCE = new PostReader();

    public PostReader() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences2, "$this$fetch");
        // Any exception while parsing is swallowed, so unreadable or absent data comes back as
        // null.
        SaveImageBean saveImageBean = null;
        try {
            saveImageBean = new com.google.gson.Gson().fromJson(sharedPreferences2.getString("new_post_bean", ""), SaveImageBean.class);
        } catch (Exception unused) {
        }
        return saveImageBean;
    }
}
