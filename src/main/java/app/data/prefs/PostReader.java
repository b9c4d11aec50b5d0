package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.planet.SaveImageBean;

public final class PostReader extends be.l_2 implements ae.l_2 {
    public static final PostReader INSTANCE = new PostReader();

    public PostReader() {
        super(1);
    }

    @Override
    public Object invoke(Object sharedPreferences) {
        SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
        x8.f_2.h(sharedPreferences2, "$this$fetch");
        // Any exception while parsing is swallowed, so unreadable or absent data comes back as
        // null.
        SaveImageBean saveImageBean = null;
        try {
            saveImageBean = new e9.j_2().e(sharedPreferences2.getString("new_post_bean", ""), SaveImageBean.class);
        } catch (Exception unused) {
        }
        return saveImageBean;
    }
}
