package testutil;

import android.content.SharedPreferences;

import com.lanviza.global.App;

import org.junit.rules.ExternalResource;

import app.data.prefs.CartPrefs;
import app.data.prefs.UserPrefs;

import net.renladex.ServerSetting;
import stub.server.StubServer;

/** Starts the stand-in backend in-process for one test and points the app's one server setting at it. */
public final class StubBackend extends ExternalResource {
    public final StubServer server = new StubServer();

    @Override
    protected void before() throws Throwable {
        server.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
        // The tokens and cart of this server die with it. The app's prefs stores are process-wide
        // singletons that keep this test's prefs object, and the next test's App would restore the
        // user from it: sign out so the next test starts signed out.
        ((SharedPreferences) UserPrefs.INSTANCE.prefs.getValue()).edit().clear().commit();
        ((SharedPreferences) CartPrefs.INSTANCE.prefs.getValue()).edit().clear().commit();
        App.getInstance().setUser(null);
    }
}
