/*
 * Preference store named "user"; saveUser serialises the whole user object under "user" and writes
 * it asynchronously through UserWriter.
 */
package app.data.prefs;

import com.lanviza.global.bean.graphql.User;

public final class UserPrefs extends PrefsStore {
    public static final UserPrefs INSTANCE = new UserPrefs();

    @Override
    public String prefsName() {
        return "user";
    }

    public final void saveUser(User user) {
        PrefsStore.edit$default(this, false, new UserWriter(user), 1, null);
    }
}
