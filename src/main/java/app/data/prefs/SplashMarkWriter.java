/*
 * Editor callback that records one banner as shown. It appends the banner's id to the id list read
 * from CommonPrefs, then stores the joined list together with DateHelper.today().
 * SplashShownTodayChecker compares against that stored date.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import ext.DateHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashMarkWriter extends Lambda implements Function1 {
    public final Banner $banner;

    public SplashMarkWriter(Banner banner) {
        super(1);
        this.$banner = banner;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        PrefsStore prefsStore = CommonPrefs.INSTANCE;
        Objects.requireNonNull(prefsStore);
        // Copies the stored ids into a mutable list before appending. The cast to ArrayList holds
        // because toMutableList returns one.
        List marks = CollectionsKt.toMutableList((List<? extends Integer>) prefsStore.read(LastSplashMarkReader.INSTANCE));
        Integer id2 = this.$banner.getId();
        ((ArrayList) marks).add(id2);
        // Shown banner ids are stored joined by "$"
        editor2.putString("last_splash_mark", CollectionsKt.joinToString(marks, "$", "", "", -1, "...", null));
        editor2.putString("last_splash_time", DateHelper.today());
        return Unit.INSTANCE;
    }
}
