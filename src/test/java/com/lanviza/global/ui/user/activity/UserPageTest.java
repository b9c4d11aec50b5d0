/*
 * Two Robolectric tests of UserActivity against StubBackend. On the signed-in user's own page
 * (G1001), the tab fragment's pager holds a posts list and a likes list, each checked by its post
 * uuids, and the new-post button opens the photo picker. On another user's page (G1002), the test
 * removes a like, unfollows after a confirm, follows again, copies the page link and sends a
 * report. Each step is checked against the server, the follow label, the clipboard or a toast.
 */
package com.lanviza.global.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.App;
import com.lanviza.global.bean.user.NewUserPostBean;
import com.lanviza.global.ui.MainSession;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import adapter.BindingItem;
import app.binding.ImageTextBaseBinding;
import app.binding.ProfileCardBinding;
import app.binding.TabPagerBinding;
import app.planet.title.TitleDetailFragment;
import app.profile.ProfilePostsFragment;
import app.profile.ProfileTabsFragment;
import app.ui.PlanetSession;
import app.ui.dialog2.ReportShareDialog;
import app.ui.dialog2.SocialTagDialog;
import testutil.StubBackend;
import testutil.Wait;
import ui.preview.PlanetPostAdapter;

/** C15: a user's page: her posts and likes, following her from it, reporting her and sharing the page. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void ownPageListsPostsAndLikes() {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        MainSession.backToMain();
        // On one's own page content_frame_2 holds a ProfileTabsFragment; on another user's page,
        // as the second test shows, it holds a ProfilePostsFragment.
        UserActivity page = open("G1001");
        ProfileTabsFragment tabs = (ProfileTabsFragment) page.getSupportFragmentManager().findFragmentById(com.lanviza.global.R.id.content_frame_2);
        // The pager's adapter keeps its list fragments in mFragmentList; index 0 is the posts page
        // and index 1 the likes page.
        TabPagerBinding pager = DataBindingUtil.getBinding(tabs.requireView());
        PlanetPostAdapter pages = (PlanetPostAdapter) pager.viewPager.getAdapter();
        assertEquals(List.of("post-0003"), uuids((TitleDetailFragment) pages.mFragmentList.get(0)));
        pager.viewPager.setCurrentItem(1, false);
        assertEquals(List.of("post-0001"), uuids((TitleDetailFragment) pages.mFragmentList.get(1)));

        // The new-post button of one's own page opens the photo picker.
        shadowOf(App.getInstance()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Earlier started intents are drained here, so the check below reads the intent from this
        // click and not an earlier one.
        while (shadowOf(page).getNextStartedActivity() != null) {
        }
        page.getBinding().tvBg.performClick();
        Wait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void othersPageFollowReportShare() throws Exception {
        PlanetSession.signIn("alice@example.com", "alice-pass");
        UserActivity page = open("G1002");
        ProfilePostsFragment posts = (ProfilePostsFragment) page.getSupportFragmentManager().findFragmentById(com.lanviza.global.R.id.content_frame_2);
        Wait.until(() -> posts.postAdapter != null && !posts.postAdapter.adapter.items.isEmpty());
        assertEquals(List.of("post-0001"), uuids(posts.postAdapter.adapter.items));

        // Alice takes back her like of Bob's post with the heart on its card.
        RecyclerView cards = posts.postAdapter.getRecyclerView();
        Wait.until(() -> cards.findViewHolderForAdapterPosition(0) != null);
        ((ProfileCardBinding) ((BindingItem) cards.findViewHolderForAdapterPosition(0)).getBinding()).backgroundImage.performClick();
        // The like is checked on the server through the post-info endpoint that needs no token,
        // polled until the count reads 0.
        Wait.until(() -> get("/cloud/social/v2/social/posts/postInfo-no-auth/post-0001").contains("\"thumbUpCount\":0"));

        // Alice follows Bob: unfollow asks first, follow acts at once.
        TextView follow = page.getBinding().tvProfile;
        // The label starts as 'Following', so the server's data already has G1001 following G1002.
        Wait.until(() -> "Following".contentEquals(follow.getText()));
        follow.performClick();
        page.contentAdapter.binding.thirdText.performClick();
        Wait.until(() -> "Follow".contentEquals(follow.getText()));
        assertFalse(follows("G1001").contains("G1002"));
        // Runs anything the first click scheduled within the next second before the same view is
        // clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow.performClick();
        Wait.until(() -> "Following".contentEquals(follow.getText()));
        assertTrue(follows("G1001").contains("G1002"));

        // Share: the page's link is copied.
        page.getBinding().toolbar.getMenuLayout().getChildAt(0).performClick();
        clickEntry((ReportShareDialog) ShadowDialog.getLatestDialog(), "Copy Link");
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the ending user/G1002 is checked, so any base URL passes.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("user/G1002"));

        // Report: pick a reason and send.
        page.getBinding().toolbar.getMenuLayout().getChildAt(0).performClick();
        clickEntry((ReportShareDialog) ShadowDialog.getLatestDialog(), "Report");
        Wait.until(() -> page.getPresenter().isShowing());
        SocialTagDialog reasons = page.getPresenter();
        // Picks the first reason, the first view in the first tag group; hintText sends it, and
        // the toast is the one sign of success checked.
        reasons.getTagViews().get(0).getChildAt(0).performClick();
        reasons.getBinding().hintText.performClick();
        Wait.until(() -> "Thanks for your report!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns once the user LiveData holds a value, so callers can look up the page's fragments
     * and bindings with data loaded.
     */
    private static UserActivity open(String gid) {
        UserActivity page = Robolectric.buildActivity(UserActivity.class, new Intent().putExtra("KEY_PRODUCT", gid)).setup().get();
        Wait.until(() -> page.getViewModel().getUser().getValue() != null);
        return page;
    }

    /**
     * An empty list is never returned: if no items arrive, the wait throws after Wait's limit.
     */
    private static List<String> uuids(TitleDetailFragment list) {
        Wait.until(() -> list.adapter != null && !list.adapter.adapter.items.isEmpty());
        return uuids(list.adapter.adapter.items);
    }

    private static List<String> uuids(List<NewUserPostBean> posts) {
        List<String> out = new ArrayList<>();
        for (NewUserPostBean p : posts) {
            out.add(p.getUuid());
        }
        return out;
    }

    /**
     * Waits until every adapter item has a child view, so the loop over children sees each entry;
     * the matching row is clicked, and AssertionError is thrown when no entry has that title.
     */
    private static void clickEntry(ReportShareDialog dialog, String title) {
        RecyclerView items = dialog.getBinding().recyclerView;
        Wait.until(() -> items.getAdapter() != null && items.getChildCount() == items.getAdapter().getItemCount());
        for (int i = 0; i < items.getChildCount(); i++) {
            ImageTextBaseBinding row = (ImageTextBaseBinding) ((BindingItem) items.getChildViewHolder(items.getChildAt(i))).getBinding();
            if (title.contentEquals(row.textView.getText())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /**
     * IOException is wrapped in AssertionError so the method can run inside Wait.until lambdas,
     * which cannot throw checked exceptions; the \A delimiter returns the whole body.
     */
    private String get(String path) {
        try (Scanner s = new Scanner(new URL(backend.server.baseUrl() + path).openStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's list of whom a user follows, asked without a token. */
    private String follows(String gid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl()
                + "/cloud/social/v2/social/user-follows/follow-list").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"gid\":\"" + gid + "\",\"type\":\"follow\",\"pageSize\":1}").getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
