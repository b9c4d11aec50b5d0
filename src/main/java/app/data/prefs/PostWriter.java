/*
 * Editor callback that stores one SaveImageBean as JSON under "new_post_bean", the key PostReader
 * reads back.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanviza.global.bean.planet.SaveImageBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostWriter extends Lambda implements Function1 {
    public final SaveImageBean $bean;

    public PostWriter(SaveImageBean saveImageBean) {
        super(1);
        this.$bean = saveImageBean;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        // A null bean is written as the text "null", which PostReader parses back to null. So
        // after setPost(null), getPost returns null.
        editor2.putString("new_post_bean", new Gson().toJson(this.$bean));
        return Unit.INSTANCE;
    }
}
