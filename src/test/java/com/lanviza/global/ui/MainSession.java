package com.lanviza.global.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanviza.global.ui.info.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.viewmodel.CardSheetFragment;
import testutil.Wait;

/** Steps shared by the main-screen tests: sign in through the login screen, start the main screen past the consent dialog. */
public final class MainSession {
    private MainSession() {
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
