/*
 * Reports a post from its toolbar sheet, then a comment from its long-press menu, each with a
 * reason offered as tags in the same SocialTagDialog. It then parses the reports the server
 * recorded and checks reporter, resource, type, tag and remark for both. The dialog object from
 * getMoreDialog is reused for the comment, so both reports go through one set of tag views.
 */
package com.lanviza.global.ui.planet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.PlanetSession;
import app.ui.dialog2.OptionDialog;
import app.ui.dialog2.ReportShareDialog;
import app.ui.dialog2.SocialTagDialog;
import testutil.StubBackend;
import testutil.Wait;

/** C8: a reader reports a post, then someone else's comment, with a reason the server offers. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void reportPostThenComment() {
        PlanetSession.signIn("carol@example.com", "carol-pass");
        ActivityController<PlanetDetailsActivity> screen = PlanetSession.openPost("post-0001");
        PlanetDetailsActivity page = screen.get();
        RecyclerView comments = page.getBinding().recyclerView;
        // Waits until the toolbar menu has its entry and the single comment row is shown, since
        // both are clicked below.
        Wait.until(() -> page.getBinding().toolbar.getMenuLayout().getChildCount() > 0 && comments.getChildCount() == 1);

        // The post, from its sheet: the reasons come from the server.
        page.getBinding().toolbar.getMenuLayout().getChildAt(0).performClick();
        // Uses DeletePostTest's helper to click the sheet entry whose label is "Report".
        DeletePostTest.clickEntry(((ReportShareDialog) ShadowDialog.getLatestDialog()).getBinding().recyclerView, "Report");
        SocialTagDialog reasons = page.getMoreDialog();
        Wait.until(reasons::isShowing);
        // The tag labels come from the server; index 0 is "Spam" and index 2 is "Other".
        assertEquals("Spam", reason(reasons, 0).getText().toString());
        assertEquals("Other", reason(reasons, 2).getText().toString());
        // Picks the first tag and sends with no typed remark; the expected remark for this report
        // is "Ads or spam".
        reason(reasons, 0).performClick();
        reasons.getBinding().hintText.performClick();
        Wait.until(() -> "Thanks for your report!".equals(ShadowToast.getTextOfLatestToast()));

        // Alice's comment, from a long press on its row.
        ShadowToast.reset();
        // A long press on the row opens an option dialog, whose valueText opens the same reason
        // dialog.
        comments.getChildAt(0).performLongClick();
        ((OptionDialog) ShadowDialog.getLatestDialog()).getBinding().valueText.performClick();
        Wait.until(reasons::isShowing);
        reason(reasons, 1).performClick();
        // Here the remark is typed, and the server records it as is.
        reasons.getBinding().searchInput.setText("Rude words");
        reasons.getBinding().hintText.performClick();
        Wait.until(() -> "Thanks for your report!".equals(ShadowToast.getTextOfLatestToast()));

        JsonArray reports = JsonParser.parseString(backend.server.reports()).getAsJsonArray();
        // reports() lists both reports in the order they were sent, post first.
        assertEquals(2, reports.size());
        assertReport(reports.get(0).getAsJsonObject(), "post-0001", "post", "Spam", "Ads or spam");
        // The comment is reported by its id 5001, with type "comment".
        assertReport(reports.get(1).getAsJsonObject(), "5001", "comment", "Abuse", "Rude words");
        screen.pause().stop().destroy();
    }

    /**
     * Each tag view's first child is the TextView carrying its label.
     */
    private static TextView reason(SocialTagDialog dialog, int index) {
        return (TextView) dialog.getTagViews().get(index).getChildAt(0);
    }

    /**
     * The tag names are compared as their JSON text, so exactly one tag with this name must be
     * recorded.
     */
    private static void assertReport(JsonObject report, String resource, String type, String tag, String remark) {
        assertEquals("G1003", report.get("reporterGID").getAsString());
        assertEquals(resource, report.get("resourceID").getAsString());
        assertEquals(type, report.get("type").getAsString());
        assertEquals("[\"" + tag + "\"]", report.get("socialPostTagNames").toString());
        assertEquals(remark, report.get("remark").getAsString());
    }
}
