/*
 * Handles a long press on a comment or reply in the planet detail screen. After a login check, it
 * compares the item's author gid with the current user's gid. For someone else's item it stores
 * the comment id and a COMMENT report target on the activity and opens the option dialog. For the
 * user's own item it opens a delete confirmation worded for a comment or a reply. Both dialogs
 * come from the activity's delegates, so the activity owns the dialogs and the fields they are set
 * up from.
 */
package app.planet.detail;

import android.text.TextUtils;
import android.view.View;

import com.lanviza.global.App;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import app.ui.dialog2.ConfirmDialog;
import app.ui.dialog2.OptionDialog;
import app.feed.CommentType;
import app.feed.ReportTargetType;

public final class CommentLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View it) {
        PlanetDetailsActivity $this$run = activity;
        // If the login check fails, nothing else runs.
        if (!$this$run.ensureLoggedIn()) {
            return false;
        }
        String authorGid = this.authorGid;
        User user = App.getInstance().getUser();
        // TextUtils.equals treats two nulls as equal, so a null author gid with no logged-in user
        // takes the delete path.
        if (!TextUtils.equals(authorGid, user == null ? null : user.getGid())) {
            $this$run.mUuid = String.valueOf(commentId);
            $this$run.postType = ReportTargetType.COMMENT;
            OptionDialog optionDialog = (OptionDialog) $this$run.shareDialog$delegate.getValue();
            optionDialog.selection = CommentType.REPLY;
            // The option dialog gets the comment id as its selected index and the reply count as
            // its selected value.
            optionDialog.selectedIndex = commentId;
            optionDialog.selectedValue = replyCount;
            ((OptionDialog) $this$run.shareDialog$delegate.getValue()).show();
            return false;
        }
        ConfirmDialog dialog = (ConfirmDialog) $this$run.topicDialog$delegate.getValue();
        int position = commentId;
        // A commentType of 1 picks comment wording; any other value picks reply wording.
        String msg = commentType == 1 ? "Are you sure you want to delete this comment? After deleting, this comment cannot be restored." : "Are you sure you want to delete this reply? After deleting, this reply cannot be restored.";
        String title = commentType == 1 ? "Delete this comment" : "Delete this reply";
        dialog.selectedIndex = position;
        dialog.getBinding().messageText.setText(msg);
        dialog.getBinding().thirdText.setText(title);
        dialog.show();
        // Every path returns false, so the long press is reported as not consumed.
        return false;
    }

    public final int commentType;
    public final PlanetDetailsActivity activity;
    public final String authorGid;

    public final int commentId;

    public final int replyCount;

    public CommentLongClickListener(PlanetDetailsActivity planetDetailsActivity, String str, int i, int i2, int i3) {
        this.activity = planetDetailsActivity;
        this.authorGid = str;
        this.commentId = i;
        this.replyCount = i2;
        this.commentType = i3;
    }
}
