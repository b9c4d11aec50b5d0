/*
 * Preference store named "shop"; getKeywords delegates to ShopKeywordsReader and so never returns
 * null.
 */
package app.data.prefs;

import java.util.List;

public final class ShopPrefs extends PrefsStore {
    public static final ShopPrefs INSTANCE = new ShopPrefs();

    @Override
    public String prefsName() {
        return "shop";
    }

    public final List<String> getKeywords() {
        return (List) read(ShopKeywordsReader.INSTANCE);
    }
}
