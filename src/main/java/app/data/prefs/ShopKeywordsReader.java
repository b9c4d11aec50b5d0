/*
 * Reads the shop search keywords, stored under "keywords" as one ";"-separated string, and returns
 * them as a list with empty entries removed.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ShopKeywordsReader extends Lambda<List<? extends String>> implements Function1<SharedPreferences, List<? extends String>> {
    public static final ShopKeywordsReader INSTANCE = new ShopKeywordsReader();

    public ShopKeywordsReader() {
        super(1);
    }

    public final List<String> invoke(SharedPreferences $this$fetch) {
        try {
            String string = $this$fetch.getString("keywords", "");
            // "a;;b;" splits into "a", "", "b", "" and filters down to "a" and "b"; an empty
            // stored value gives an empty list.
            List list = string == null ? null : StringsKt.split(string, new String[]{";"}, false, 0);
            List arrayList = null;
            if (list != null) {
                arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object e = it.next();
                    if (((String) e).length() > 0) {
                        arrayList.add(e);
                    }
                }
            }
            return arrayList == null ? (List) EmptyList.INSTANCE : arrayList;
        } catch (Exception e) {
            // On any failure the stored keywords are cleared in the shop store with an
            // asynchronous apply, and an empty list is returned, so callers never see null.
            PrefsStore.edit$default(ShopPrefs.INSTANCE, false, KeywordsClearWriter.instance, 1, null);
            return (List) EmptyList.INSTANCE;
        }
    }
}
