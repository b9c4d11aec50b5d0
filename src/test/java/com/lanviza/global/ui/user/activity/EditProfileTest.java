/*
 * Drives the profile editor end to end under Robolectric against the in-process StubBackend: it
 * signs in, opens the edit screen from settings, changes the nickname and bio through their
 * dialogs, and supplies a generated JPEG as the avatar. It then checks the server's customer
 * detail, the served avatar bytes and the name on the main screen's ME tab. Every step uses
 * Wait.until, which idles the main looper and polls while network calls finish on other threads.
 */
package com.lanviza.global.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.App;
import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.info.SettingActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import app.binding.FormInputBinding;
import app.binding.InputBaseBinding;
import app.binding.ProfileBaseBinding;
import app.ui.PlanetSession;
import app.viewmodel.ProfileFragment;
import dialog.FeedbackDialog;
import dialog.NicknameDialog;
import testutil.StubBackend;
import testutil.Wait;

/** A11: edit nickname, bio and avatar (the picked image uploaded, then saved); the account service keeps them. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void editNicknameBioAndAvatar() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Wait.until(() -> settings.getViewModel().getFlagLiveData().getValue() != null);
        settings.getBinding().contentLayout.performClick();
        // Robolectric does not launch started activities, so the intent is taken from the shadow
        // and the edit screen is built from it by hand, keeping the extras the settings screen
        // sent.
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), open.getComponent().getClassName());
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, open).setup().get();
        Wait.until(() -> "alice".contentEquals(view(edit).nicknameText.getText()));

        // getLatestDialog returns the newest dialog, so no other dialog may open between this
        // click and the lookup; the confirm then has to write the nickname back into the edit
        // screen.
        view(edit).countText.performClick();
        NicknameDialog nameDialog = (NicknameDialog) ShadowDialog.getLatestDialog();
        InputBaseBinding name = (InputBaseBinding) binding(nameDialog);
        name.editText.setText("Alice W");
        name.secondText.performClick();
        Wait.until(() -> "Alice W".contentEquals(view(edit).nicknameText.getText()));

        view(edit).bioText.performClick();
        FeedbackDialog bioDialog = (FeedbackDialog) ShadowDialog.getLatestDialog();
        FormInputBinding bio = (FormInputBinding) binding(bioDialog);
        bio.editText.setText("Sea and hills");
        bio.subtitleText.performClick();
        Wait.until(() -> "Sea and hills".contentEquals(view(edit).bioText.getText()));

        // A real 40×30 JPEG is written so the upload carries bytes whose length can later be
        // compared with what the server serves.
        File photo = new File(App.getInstance().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(App.getInstance()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        view(edit).badgeText.performClick();
        Wait.until(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // The picker UI is skipped: its static result listener is called with a one-item list for
        // the JPEG, and destroy then drops that static config so it cannot reach later tests.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(LocalMedia.parseLocalMedia(photo.getPath(), 0, 1))));
        PictureSelectionConfig.destroy();
        // The wait ends when the user's avatar holds a server URL containing '/oss/avatar/'
        // instead of the local path, meaning the upload and the save have both come back.
        Wait.until(() -> edit.getViewModel().getUserLiveData().getValue().getAvatar().contains("/oss/avatar/"));

        String me = get("/psg/v1/customers/app/detail/" + App.getInstance().getUser().getGid());
        assertTrue(me, me.contains("\"nickname\":\"Alice W\"") && me.contains("Sea and hills"));
        String avatar = edit.getViewModel().getUserLiveData().getValue().getAvatar();
        // The match runs from 'avatar/' on, so the host part of the URL does not matter; for
        // …/oss/avatar/x.jpg the detail must contain 'avatar/x.jpg'.
        assertTrue(me, me.contains(avatar.substring(avatar.indexOf("avatar/"))));
        assertEquals(photo.length(), getBytes(avatar).length);

        edit.onBackPressed();
        ProfileFragment meTab = openMeTab();
        Wait.until(() -> "Alice W".contentEquals(meTab.mBinding.nameView.getText()));
    }

    /**
     * A dialog may appear before the first tab, so the method waits for either one; it accepts an
     * AlertDialog with its positive button, waits for 'tab_0', selects the ME tab by its code, and
     * returns fragment 'tab_4' only once that fragment has a view.
     */
    private static ProfileFragment openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                || main.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Wait.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
        main.mBinding.bottomMenu.getTabAt(MainActivity.PageTab.ME.getCode()).select();
        Wait.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_4") != null
                && main.getSupportFragmentManager().findFragmentByTag("tab_4").getView() != null);
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("tab_4");
    }

    private static ProfileBaseBinding view(EditProfileActivity edit) {
        return (ProfileBaseBinding) edit.binding.getValue();
    }

    /**
     * The dialog's root layout is the first child of android.R.id.content; DataBindingUtil returns
     * null for it if it was not inflated through data binding.
     */
    private static ViewDataBinding binding(Dialog dialog) {
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + path).openConnection();
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private static byte[] getBytes(String url) throws Exception {
        try (java.io.InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
