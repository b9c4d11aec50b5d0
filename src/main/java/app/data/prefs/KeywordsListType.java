/*
 * Gson type token that describes a JSON array of strings.
 */
package app.data.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class KeywordsListType extends TypeToken<List<? extends String>> {
    public KeywordsListType() {
    }
}
