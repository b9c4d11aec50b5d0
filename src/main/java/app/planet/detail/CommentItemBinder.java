/*
 * Binds one reply row in a comment's reply list on the planet details screen. It fills in the
 * author's nickname, a time formatted as "yy-MM-dd HH:mm", the content and, for replies to
 * replies, the nickname of the user being answered. Taps on the row go to the activity's shared
 * item click handling. A load-more button is wired to PageLoadMoreClickListener, and whether it
 * shows depends on the row's adapter position and the parent comment's reply count.
 */
package app.planet.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.bean.planet.ResultSet;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.binding.ConstraintTextsBinding;
import adapter.BindingItem;
import timeutil.DateFormatHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Called with the row's BindingItem. Every other input is captured when the binder is built, so
 * one instance serves a single reply list.
 */
public final class CommentItemBinder extends Lambda implements Function1 {
    public final PlanetDetailsActivity this$0;
    public final int $i;
    public final RecyclerView $recyclerView;
    public final int $position;
    public final ResultSet $replyResultSet;

    /**
     * The resultSet argument is the parent comment, and its reply count decides whether the
     * load-more button shows. The int i and the position are passed through unchanged to
     * bindItemClick and PageLoadMoreClickListener.
     */
    public CommentItemBinder(PlanetDetailsActivity planetDetailsActivity, int i, RecyclerView recyclerView, int i2, ResultSet resultSet) {
        super(1);
        this.this$0 = planetDetailsActivity;
        this.$i = i;
        this.$recyclerView = recyclerView;
        this.$position = i2;
        this.$replyResultSet = resultSet;
    }

    @Override
    public Object invoke(Object obj) {
        BindingItem bindingItem = (BindingItem) obj;
        Intrinsics.checkNotNullParameter(bindingItem, "viewHolder");
        ConstraintTextsBinding constraintTextsBinding = (ConstraintTextsBinding) bindingItem.getBinding();
        PlanetDetailsActivity planetDetailsActivity = this.this$0;
        int i = this.$i;
        RecyclerView recyclerView = this.$recyclerView;
        int i2 = this.$position;
        ResultSet resultSet = this.$replyResultSet;
        // A row whose data is null is left as it was, with no text, listeners or visibility
        // changes.
        ResultSet data = (ResultSet) bindingItem.data;
        if (data != null) {
            constraintTextsBinding.quantityText.setText(data.getUserinfo().getNickname());
            TextView textView = constraintTextsBinding.priceText;
            // commentAt is in seconds, so it is scaled to milliseconds for Date. For example, 90
            // becomes 90000.
            long millis = data.getCommentAt() * 1000;
            String millis2String;
            if (TextUtils.isEmpty("yy-MM-dd HH:mm")) {
                millis2String = "";
            } else {
                // Date formats are cached per thread by pattern
                Map map = DateFormatHolder.formats.get();
                DateFormat format = (SimpleDateFormat) map.get("yy-MM-dd HH:mm");
                // SimpleDateFormat uses the device's default locale and time zone, so the same
                // timestamp can read differently on other devices.
                if (format == null) {
                    format = new SimpleDateFormat("yy-MM-dd HH:mm");
                    map.put("yy-MM-dd HH:mm", format);
                }
                millis2String = format.format(new Date(millis));
                Intrinsics.checkNotNullExpressionValue(millis2String, "millis2String(millis, Ti\u2026ils.getSafeDateFormat(t))");
            }
            textView.setText(millis2String);
            constraintTextsBinding.subtitleText.setText(data.getContent());
            // Only the "reply_reply" type shows the second nickname. Any other type, null
            // included, sets the field to GONE so a recycled row does not keep an earlier name.
            if (TextUtils.equals(data.getReplyType(), "reply_reply")) {
                constraintTextsBinding.totalText.setVisibility(View.VISIBLE);
                constraintTextsBinding.totalText.setText(data.getReplyUserinfo().getNickname());
            } else {
                constraintTextsBinding.totalText.setVisibility(View.GONE);
            }
            View view = bindingItem.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
            // The author's gid and the comment id go to the activity's shared click handler for
            // the whole row.
            PlanetDetailsActivity.bindItemClick(planetDetailsActivity, view, data.getUserinfo().getGid(), data.getUserCommentID(), i, 2);
            // A fresh listener is set on every bind so a recycled row acts on its current data.
            constraintTextsBinding.titleText.setOnClickListener(new PageLoadMoreClickListener(planetDetailsActivity, data, i2, i));
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // With no adapter attached, the button keeps whatever visibility it had before.
            if (adapter != null) {
                // The load-more button shows only on the last item while replies remain
                boolean z = true;
                // For example, with 5 items only layout position 4 qualifies. A replyCount of 12
                // then shows the button, while a replyCount of 5 hides it.
                if (bindingItem.getLayoutPosition() != adapter.getItemCount() - 1 || resultSet.getReplyCount() <= adapter.getItemCount()) {
                    z = false;
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                constraintTextsBinding.titleText.setVisibility(z ? 0 : 8);
            }
        }
        return Unit.INSTANCE;
    }
}
