/*
 * Runs when a User arrives on the topic details screen. It reads the topic list already held in
 * the view model and, if the list is non-empty, opens the new-post flow with the first entry's
 * name and id. The User value is only checked for null. With no result or an empty list, nothing
 * happens.
 */
package app.planet.detail;

import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity;

import java.util.List;

import app.feed.PictureLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicUserLoadedAction extends Lambda implements Function1 {
    public final TopciDetailsActivity $this_run;

    public TopicUserLoadedAction(TopciDetailsActivity topciDetailsActivity) {
        super(1);
        this.$this_run = topciDetailsActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((User) obj, "it");
        TopciDetailsActivity topciDetailsActivity = this.$this_run;
        // This reads the current value rather than waiting for one, so it depends on the list
        // having loaded earlier.
        ListResult<ListBean> result = (ListResult) topciDetailsActivity.getViewModel().getListLiveData().getValue();
        if (result != null) {
            List<ListBean> list = result.getList();
            if (list != null) {
                if (!list.isEmpty()) {
                    // Only the first entry is used, even when the list holds more.
                    PictureLauncher.Companion.openNewPost(this.$this_run, list.get(0).getName(), list.get(0).getId());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
