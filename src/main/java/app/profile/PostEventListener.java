/*
 * Turns user actions on a profile post list into analytics events and like requests.
 * UserPostListController calls onItemExposed and onItemClick with a zero-based position and the
 * post. Both send a Sensors event with a one-based index, page name "profile_page_guest", an empty
 * tab name and empty topic lists; only the event name differs. onThumbUpClick asks the owning
 * fragment's ProfileViewModel to save the flipped like state behind a login check, publishes the
 * same flipped state to the view model's feed LiveData and, for a new like, records a like event.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import app.feed.UserPostListController;
import app.ui.RequestViewModel;
import app.ui2.AnalyticsHelper;
import app.viewmodel.ProfileSaveAction;
import app.viewmodel.ProfileViewModel;

import com.lanviza.global.bean.planet.LikeBean;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.user.NewUserPostBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PostEventListener implements UserPostListController.UserPostActionListener {
    /**
     * Fragment whose view model receives the like requests; it is read only in onThumbUpClick.
     */
    public final ProfilePostsFragment owner;

    public PostEventListener(ProfilePostsFragment profilePostsFragment) {
        this.owner = profilePostsFragment;
    }

    @Override
    public void onItemExposed(int position, NewUserPostBean post) {
        // JSONObject.put declares the checked JSONException, which this interface method cannot
        // throw, so any failure is rethrown unchecked through sneakyThrow rather than swallowed.
        try {
            String uuid = post.getUuid();
            // The index sent is one-based: the first card (position 0) is reported as index 1.
            int index = position + 1;
            ArrayList topicNames = null;
            ArrayList topicIds;
            // default-argument mask 0x18: both topic lists fall back to empty lists
            if ((0x18 & 8) != 0) {
                topicIds = new ArrayList<>();
            } else {
                topicIds = null;
            }
            if ((0x18 & 0x10) != 0) {
                topicNames = new ArrayList<>();
            }
            // These checks pass for the values built above, but a null uuid from the post throws
            // here before anything is tracked.
            Intrinsics.checkNotNullParameter("", "tab_name");
            Intrinsics.checkNotNullParameter(uuid, "content_id");
            Intrinsics.checkNotNullParameter(topicIds, "topic_id");
            Intrinsics.checkNotNullParameter(topicNames, "topic_name");
            JSONObject properties = new JSONObject();
            properties.put("page_name", "profile_page_guest");
            properties.put("tab_name", "");
            properties.put("content_id", uuid);
            properties.put("topic_id", topicIds);
            properties.put("topic_name", topicNames);
            properties.put("index", index);
            SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppContentCardShow", properties);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onThumbUpClick(int position, NewUserPostBean post) {
        Intrinsics.checkNotNullParameter(post, "bean");
        ProfileViewModel viewModel = this.owner.getViewModel();
        boolean isThumbUp = post.isThumbUp();
        String resourceId = post.getUuid();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(resourceId, "commentResourceID");
        // The state to apply (the opposite of the pre-tap state) goes to the save action; post itself is never changed here.
        RequestViewModel.requireLogin$default(viewModel, false, null, new ProfileSaveAction(viewModel, !isThumbUp, resourceId, "post"), 3, null);
        ((MutableLiveData) this.owner.getViewModel().feedLiveData.getValue()).setValue(new LikeBean(post.getUuid(), !post.isThumbUp()));
        // post still holds the pre-tap state, so this is true only when the tap is a like, and
        // unlikes send no event. Example: isThumbUp false gives the save action true, the feed
        // LiveData LikeBean(uuid, true) and a like event with index position + 1.
        if (!post.isThumbUp()) {
            Objects.requireNonNull(owner);
            AnalyticsHelper.Companion.trackContentLike(AnalyticsHelper.Companion, "profile_page_guest", "", post.getUuid(), null, null, position + 1, 24);
        }
    }

    @Override
    public void onItemClick(int position, NewUserPostBean post) {
        try {
            String uuid = post.getUuid();
            int index = position + 1;
            ArrayList topicNames = null;
            ArrayList topicIds;
            // default-argument mask 0x18: both topic lists fall back to empty lists
            if ((0x18 & 8) != 0) {
                topicIds = new ArrayList<>();
            } else {
                topicIds = null;
            }
            if ((0x18 & 0x10) != 0) {
                topicNames = new ArrayList<>();
            }
            Intrinsics.checkNotNullParameter("", "tab_name");
            Intrinsics.checkNotNullParameter(uuid, "content_id");
            Intrinsics.checkNotNullParameter(topicIds, "topic_id");
            Intrinsics.checkNotNullParameter(topicNames, "topic_name");
            JSONObject properties = new JSONObject();
            properties.put("page_name", "profile_page_guest");
            properties.put("tab_name", "");
            properties.put("content_id", uuid);
            properties.put("topic_id", topicIds);
            properties.put("topic_name", topicNames);
            properties.put("index", index);
            // Apart from this event name the properties match onItemExposed, so a change to the
            // properties has to be made in both methods.
            SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppContentShowCardClick", properties);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTopBeanClick(ListBean bean) {
    }

    @Override
    public void login() {
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
