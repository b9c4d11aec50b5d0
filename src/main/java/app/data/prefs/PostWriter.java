package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.planet.SaveImageBean;

/**
 * Stores the post under "new_post_bean", the key PostReader parses back. Both must change
 * together.
 */
public final class PostWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SaveImageBean $bean;

    public PostWriter(SaveImageBean saveImageBean) {
        super(1);
        this.$bean = saveImageBean;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        editor2.putString("new_post_bean", new com.google.gson.Gson().toJson(this.$bean));
        return kotlin.Unit.INSTANCE;
    }
}
