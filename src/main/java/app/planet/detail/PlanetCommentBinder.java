/*
 * Binds one top-level comment row of the planet detail list: avatar, nickname, formatted time,
 * text and an item click handler. It also fills a nested RecyclerView of the comment's replies
 * through a new adapter that uses CommentItemBinder. Time text comes from a SimpleDateFormat
 * cached in DateFormatHolder's map, which is reused when present. The reply list on the ResultSet
 * is normalised and stamped with the parent's reply count before it goes to the nested adapter.
 */
package app.planet.detail;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.bean.planet.ResultSet;
import com.lanviza.global.bean.planet.Userinfo;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import app.binding.ProfileBinding3;
import app.click.ViewClickListener;
import app.ui.listeners.ClickDispatcher;
import ui.preview.SpacingItemDecoration;
import adapter.BaseListAdapter;
import adapter.BindingAdapter;
import adapter.BindingItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import timeutil.DateFormatHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import ext.ImageViewExt;

public final class PlanetCommentBinder extends Lambda<Unit> implements Function1<BindingItem<ProfileBinding3, ResultSet>, Unit> {

    @Override
    public Unit invoke(BindingItem<ProfileBinding3, ResultSet> h) {
        PlanetDetailsActivity context = activity;
        ProfileBinding3 it = h.getBinding();
        ResultSet set = h.data;
        // A row with no data is left unchanged.
        if (set == null) {
            return Unit.INSTANCE;
        }
        Userinfo info = set.getUserinfo();
        ImageViewExt.load(it.avatarView, info.getAvatar());
        it.dateView.setText(info.getNickname());
        it.avatarView.setOnClickListener(new ViewClickListener(context, info));
        // commentAt is in seconds and Date needs milliseconds, so 90 becomes 90000.
        long millis = set.getCommentAt() * 1000;
        String s;
        // Formats with a per-thread cached SimpleDateFormat for the pattern
        if (TextUtils.isEmpty("yy-MM-dd HH:mm")) {
            s = "";
        } else {
            Map map = DateFormatHolder.formats.get();
            DateFormat format = (SimpleDateFormat) map.get("yy-MM-dd HH:mm");
            if (format == null) {
                format = new SimpleDateFormat("yy-MM-dd HH:mm");
                map.put("yy-MM-dd HH:mm", format);
            }
            s = format.format(new Date(millis));
        }
        it.contentView.setText(s);
        it.levelView.setText(set.getContent());
        PlanetDetailsActivity.bindItemClick(context, h.itemView, set.getUserinfo().getGid(), set.getUserCommentID(),
                set.getUserCommentID(), 1);
        it.recyclerView.setVisibility(View.VISIBLE);
        // A null reply list is replaced with an empty one, so the size checks and setItems below
        // always get a list.
        if (set.getReplyResultSet() == null) {
            set.setReplyResultSet(new ArrayList<ResultSet>());
        }
        // Zero replies hide the expand row; more than two hide the nested list and show "View
        // other N replies" with N from getReplyCount, not the list size, e.g. 3 loaded of 7 reads
        // "View other 7 replies"; one or two replies show inline.
        if (set.getReplyResultSet().size() == 0) {
            it.container.setVisibility(View.GONE);
        } else if (set.getReplyResultSet().size() > 2) {
            it.recyclerView.setVisibility(View.GONE);
            it.container.setVisibility(View.VISIBLE);
            it.nameView.setText("View other " + set.getReplyCount() + " replies");
            it.container.setOnClickListener(new ClickDispatcher(it));
        } else {
            it.recyclerView.setVisibility(View.VISIBLE);
            it.container.setVisibility(View.GONE);
        }
        Iterable<ResultSet> iterable = set.getReplyResultSet();
        if (iterable != null) {
            // Every reply is given the parent's total reply count.
            for (ResultSet resultSet : iterable) {
                resultSet.setReplyCount(set.getReplyCount());
            }
        }
        ArrayList<ResultSet> list = set.getReplyResultSet();
        if (list != null && list.size() != 0) {
            list.get(list.size() - 1).setReplyCount(set.getReplyCount());
        }
        RecyclerView msgRecycler = it.recyclerView;
        int position = h.getLayoutPosition();
        msgRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        int commentId = set.getUserCommentID();
        // A new adapter is built on every bind, with the comment id, the nested list, the row's
        // layout position and the parent ResultSet.
        BaseListAdapter<ResultSet> itemAdapter = new BindingAdapter<>(2131558575, new CommentItemBinder(context, commentId, msgRecycler, position, set));
        msgRecycler.setAdapter(itemAdapter);
        itemAdapter.setItems(set.getReplyResultSet());
        // Recycled rows keep their decorations, so spacing is added only once; at density 2 the
        // first and third spacing arguments are 18 px.
        if (msgRecycler.getItemDecorationCount() == 0) {
            msgRecycler.addItemDecoration(new SpacingItemDecoration((int) (9 * context.getResources().getDisplayMetrics().density),0,(int)(9*context.getResources().getDisplayMetrics().density),0));
        }
        return Unit.INSTANCE;
    }

    public final PlanetDetailsActivity activity;

    public PlanetCommentBinder(PlanetDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
