/*
 * Editor action that wipes a store but keeps the email of the user saved in UserPrefs.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserEmailWriter extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
    public static final UserEmailWriter INSTANCE = new UserEmailWriter();

    public UserEmailWriter() {
        super(1);
    }

    public final Unit invoke(SharedPreferences.Editor edit) {
        UserPrefs userPrefs = UserPrefs.INSTANCE;
        // The user is read before clear is called; with no saved user the email is null.
        User user = (User) userPrefs.read(UserReader.INSTANCE);
        String email = user == null ? null : user.getEmail();
        // Android applies clear before the puts when the edit is written, so the email survives
        // whatever order these calls take.
        edit.clear();
        edit.putString("email", email);
        return Unit.INSTANCE;
    }
}
