package com.lanviza.global.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanviza.global.App;
import com.lanviza.global.bean.planet.UserMessageBean;
import com.lanviza.global.ui.info.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.data.prefs.CartPrefs;
import app.data.prefs.CommonPrefs;
import app.data.prefs.PlanetStore;
import app.data.prefs.PrefsStore;
import app.data.prefs.ShopPrefs;
import app.data.prefs.UserPrefs;
import app.ui2.PlanetLiveData;
import app.viewmodel.CardSheetFragment;
import testutil.Wait;

/** Steps shared by the main-screen tests: sign in through the login screen, start the main screen past the consent dialog. */
public final class MainSession {
    private MainSession() {
    }

    /**
     * A first run: the app's prefs stores are process-wide singletons that keep the prefs object of
     * an earlier test in this JVM, so their content is cleared, with the user and unread counts
     * restored from it.
     */
    public static void freshInstall() {
        for (PrefsStore store : new PrefsStore[]{CommonPrefs.INSTANCE, UserPrefs.INSTANCE, CartPrefs.INSTANCE, ShopPrefs.INSTANCE, PlanetStore.INSTANCE}) {
            ((SharedPreferences) store.prefs.getValue()).edit().clear().commit();
        }
        App.getInstance().setUser(null);
        PlanetLiveData.getUserMessageLiveData().setValue(new UserMessageBean());
    }

    /** Signs in on the login screen's SIGN IN tab and waits until it closes. */
    public static void signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CardSheetFragment tab = (CardSheetFragment) login.getSupportFragmentManager().findFragmentByTag("tab_0");
        tab.mBinding.nameEdit.setText(email);
        tab.mBinding.phoneEdit.setText(password);
        tab.mBinding.submitButton.performClick();
        Wait.until(login::isFinishing);
    }

    /** Starts the main screen with the intent, taps AGREE AND CONTINUE on the consent dialog and waits for the tab routing to run. */
    public static ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        Wait.until(() -> consentDialog() != null);
        consentDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> main.selectedTab != null);
        return controller;
    }

    /**
     * Starts the main screen as a signed-in user comes back to it, past the consent dialog if it
     * shows, and waits until the user holds the account token.
     */
    public static MainActivity backToMain() {
        MainActivity main = open(new Intent());
        Wait.until(() -> App.getInstance().getUser().getToken() != null);
        return main;
    }

    /** Starts the main screen with the intent, past the consent dialog if it shows (the app's first start). */
    public static MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Wait.until(() -> consentDialog() != null || main.selectedTab != null);
        if (consentDialog() != null) {
            consentDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Wait.until(() -> main.selectedTab != null);
        return main;
    }

    /** The privacy consent dialog while it shows, else null. */
    public static AlertDialog consentDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                Button agree = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
                if (agree != null && "AGREE AND CONTINUE".contentEquals(agree.getText())) {
                    return (AlertDialog) dialog;
                }
            }
        }
        return null;
    }

    /** The fragment of the tab at the position, once it is added and has its view. */
    public static Fragment tab(MainActivity main, int position) {
        Wait.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab_" + position);
            return f != null && f.getView() != null;
        });
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("tab_" + position);
        assertNotNull(fragment);
        return fragment;
    }
}
