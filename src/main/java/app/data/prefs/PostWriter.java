package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.planet.SaveImageBean;

/**
 * Stores the post under "new_post_bean", the key PostReader parses back. Both must change
 * together.
 */
public final class PostWriter extends be.l_2 implements ae.l_2 {
    public final SaveImageBean $bean;

    public PostWriter(SaveImageBean saveImageBean) {
        super(1);
        this.$bean = saveImageBean;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        x8.f_2.h(editor2, "$this$edit");
        editor2.putString("new_post_bean", new e9.j_2().k(this.$bean));
        return qd.p_2.a;
    }
}
