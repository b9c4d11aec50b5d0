/*
 * Reads the log of splash banner ids already shown, which is stored under "last_splash_mark" as a
 * "$"-separated string, and returns it as a list of integers.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LastSplashMarkReader extends Lambda<List<? extends Integer>> implements Function1<SharedPreferences, List<? extends Integer>> {
    public static final LastSplashMarkReader INSTANCE = new LastSplashMarkReader();

    public LastSplashMarkReader() {
        super(1);
    }

    public final List<Integer> invoke(SharedPreferences $this$fetch) {
        String string = $this$fetch.getString("last_splash_mark", "");
        List marks = null;
        // The "" default keeps this non-null; an empty string splits into a single empty part, the
        // filter drops it, and the result is an empty list.
        if (string != null) {
            List<String> parts = StringsKt.split(string, new String[]{"$"}, false, 0);
            List nonEmpty = new ArrayList();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (((String) element).length() > 0) {
                    nonEmpty.add(element);
                }
            }
            // The list is presized to the filtered count. For "3$7$$x" the filter keeps "3", "7"
            // and "x", which map to 3, 7 and 0, because a non-numeric part becomes 0.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
            Iterator it2 = nonEmpty.iterator();
            while (it2.hasNext()) {
                Object item = it2.next();
                Integer num = StringsKt.toIntOrNull((String) item);
                destination.add(Integer.valueOf(num == null ? 0 : num.intValue()));
            }
            marks = (List) destination;
        }
        // Never returns null, so CommonPrefs.findDisplayBanner can call contains on the result
        // without a null check.
        return marks == null ? (List) EmptyList.INSTANCE : marks;
    }
}
