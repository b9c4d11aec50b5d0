/*
 * Checks that the main screen offers an update when the app settings report a newer Android
 * version. Before each test, the seed file is copied into a temporary folder with the version and
 * store URL changed, a StubServer is started on it, and the app is pointed at it through a system
 * property. After each test, that property is cleared and the server is stopped. The test waits
 * for the update dialog, checks its message and Not Now button, taps the positive button and
 * expects a view intent for the store URL with the shop tab still present.
 */
package com.lanviza.global.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.renladex.ServerSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stub.server.StubServer;
import testutil.Wait;

/** A3: when the app settings name a newer Android version, the main screen offers the update. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    /**
     * This URL is written into the seed and then expected as the data of the intent that the
     * update button starts.
     */
    private static final String STORE_URL = "https://www.shop.example/app";

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;

    /** The seeded backend, with the Android version of its "config" setting raised past the app's 10003. */
    @Before
    public void startServerWithNewerVersion() throws Exception {
        // The seed is read from a path relative to the working directory, and the original file is
        // left unchanged.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        JsonObject android = seed.getAsJsonObject("settings").getAsJsonObject("config").getAsJsonObject("Android");
        android.addProperty("current", 10004);
        android.addProperty("url", STORE_URL);
        Path file = folder.newFile("seed.json").toPath();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        server = new StubServer(file);
        // The server is started before the property is set, so that baseUrl() can supply the
        // address the app is pointed at.
        server.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so that no later test is pointed at the
        // stopped server.
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    @Test
    public void newerVersionInSettingsOffersUpdate() {
        MainSession.freshInstall();
        MainActivity main = MainSession.start(new Intent()).get();
        // The dialog only appears once the settings have been fetched after consent, hence the
        // wait.
        Wait.until(() -> main.updateDialog != null && main.updateDialog.isShowing());
        AlertDialog prompt = main.updateDialog;
        assertEquals("Bug fixes", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("Not Now", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        shadowOf(main).clearNextStartedActivities();
        // Tapping the positive button starts an ACTION_VIEW intent for STORE_URL and closes the
        // prompt, while the shop tab stays added.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_URL, store.getDataString());
        assertFalse(prompt.isShowing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
    }
}
