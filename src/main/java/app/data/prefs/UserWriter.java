/*
 * Editor action that stores the user as JSON under "user"; Gson turns a null user into the text
 * "null", which UserReader parses back to null.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserWriter extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
    public final User $user;

    @Override
    public final Unit invoke(SharedPreferences.Editor edit) {
        edit.putString("user", new Gson().toJson($user));
        return Unit.INSTANCE;
    }

    public UserWriter(User user) {
        super(1);
        $user = user;
    }
}
