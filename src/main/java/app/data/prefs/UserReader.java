/*
 * Rebuilds the saved user from the JSON under "user" using a fresh Gson.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanviza.global.bean.graphql.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserReader extends Lambda<User> implements Function1<SharedPreferences, User> {
    public static final UserReader INSTANCE = new UserReader();

    public UserReader() {
        super(1);
    }

    public final User invoke(SharedPreferences $this$fetch) {
        // An absent key gives "", which parses to null; malformed JSON is caught and also gives
        // null.
        try {
            return (User) new Gson().fromJson($this$fetch.getString("user", ""), User.class);
        } catch (Exception e) {
            return null;
        }
    }
}
