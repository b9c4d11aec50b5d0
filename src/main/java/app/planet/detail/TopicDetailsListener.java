/*
 * Reacts to actions in the topic detail post list. Exposure and click callbacks build a JSON
 * object with the page name, post uuid, one-based index and the first topic's id and name from the
 * view model's list LiveData. They send it to Sensors Data under different event names. A thumb-up
 * toggles the post's like through a login-gated view model request, posts the new state to the
 * like LiveData and reports likes to analytics. Login reloads the page.
 */
package app.planet.detail;

import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.planet.LikeBean;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.user.NewUserPostBean;
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.feed.UserPostListController;
import app.planet.viewmodel.CommentUserSelectCallback;
import app.planet.viewmodel.TopicDetailsViewModel;
import app.ui.RequestViewModel;
import app.ui2.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class TopicDetailsListener implements UserPostListController.UserPostActionListener {
    /**
     * Clicks on the top bean do nothing.
     */
    @Override
    public void onTopBeanClick(ListBean bean) {

    }

    @Override
    public void onItemExposed(int position, NewUserPostBean bean) {
        List<ListBean> list1;
        ListBean listBean;
        Integer integer= null;
        // Only the first ListBean is used as the topic; if the value, its list or its first
        // element is null, the id stays null and topic_id becomes ["null"].
        ListResult<ListBean> result =(ListResult)activity.getViewModel().getListLiveData().getValue();
        if (result!=null && (list1 = result.getList()) !=null &&  (listBean = CollectionsKt.firstOrNull(list1)) !=null) {
            integer=listBean.getId();
        }
        ArrayList topicIdList=new ArrayList();
        List<ListBean> list2;
        String name=null;
        topicIdList.add(String.valueOf(integer));

        ListResult<ListBean> result2 =(ListResult)activity.getViewModel().getListLiveData().getValue();
        ListBean listBean2;
        if (result2!=null && (list2 = result2.getList()) !=null &&  (listBean2 = CollectionsKt.firstOrNull(list2)) !=null) {
            name=listBean2.getName();
        }
        // A missing topic name is added as a null element.
        ArrayList topicNameList=new ArrayList();
        topicNameList.add(name);
        String uuid = bean.getUuid();
        // The index is one-based, so position 0 is sent as 1.
        int index = position + 1;
        String tabName = null;
        // default-argument mask of the tracking call
        if ((2 & 2) != 0) {
            tabName = "";
        }
        if ((2 & 8) != 0) {
            topicIdList = new ArrayList();
        }
        if ((2 & 0x10) != 0) {
            topicNameList = new ArrayList();
        }
        // Failures while building or sending the event propagate as they are, without being caught
        // here.
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "topic_detail_page");
            object.put("tab_name", tabName);
            object.put("content_id", uuid);
            object.put("topic_id", topicIdList);
            object.put("topic_name", topicNameList);
            object.put("index", index);
            SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppContentCardShow", object);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void onThumbUpClick(int position, NewUserPostBean bean) {
        TopicDetailsViewModel viewModel = activity.getViewModel();
        // The request and the LiveData both use the inverse of the bean's current state, e.g. an
        // unliked post sends true.
        boolean thumbUp = !bean.isThumbUp();
        String uuid = bean.getUuid();
        // The request goes through requireLogin with a callback holding the view model, the new
        // state, the uuid and the target type "post".
        RequestViewModel.requireLogin$default(viewModel, false, null, new CommentUserSelectCallback(viewModel, thumbUp, uuid, "post"), 3, null);
        // The new state is posted to the like LiveData in this same call, apart from the request
        // callback.
        activity.getViewModel().getLikeLiveData().postValue(new LikeBean(bean.getUuid(), !bean.isThumbUp()));
        // Analytics runs only when the bean was not yet thumbed up, so only likes are tracked,
        // with a one-based index.
        if (!bean.isThumbUp()) {
            AnalyticsHelper.Companion.trackContentLike(AnalyticsHelper.Companion, "topic_detail_page", null, bean.getUuid(), null, null, position + 1, 26);
        }
    }

    @Override
    public void login() {
        // After login the page is reloaded, with true passed to loadPage.
        activity.loadPage(true);
    }

    @Override
    public void onItemClick(int position, NewUserPostBean bean) {
        String uuid = bean.getUuid();
        List<ListBean> list1;
        ListBean listBean;
        Integer integer= null;
        // The topic id and name are looked up the same way as in onItemExposed, and a missing id
        // is likewise sent as "null".
        ListResult<ListBean> result =(ListResult)activity.getViewModel().getListLiveData().getValue();
        if (result!=null && (list1 = result.getList()) !=null &&  (listBean = CollectionsKt.firstOrNull(list1)) !=null) {
             integer=listBean.getId();
        }
        ArrayList topicIdList=new ArrayList();
        List<ListBean> list2;
        String name=null;
        topicIdList.add(String.valueOf(integer));

        ListResult<ListBean> result2 =(ListResult)activity.getViewModel().getListLiveData().getValue();
          ListBean listBean2;
        if (result2!=null && (list2 = result2.getList()) !=null &&  (listBean2 = CollectionsKt.firstOrNull(list2)) !=null) {
            name=listBean2.getName();
        }
        ArrayList topicNameList=new ArrayList();
        topicNameList.add(name);
        // The index and the tracking mask match onItemExposed; only the event name sent differs.
        int index = position + 1;
        String tabName = null;
        // default-argument mask of the tracking call
        if ((2 & 2) != 0) {
            tabName = "";
        }
        if ((2 & 8) != 0) {
            topicIdList = new ArrayList();
        }
        if ((2 & 0x10) != 0) {
            topicNameList = new ArrayList();
        }
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", "topic_detail_page");
            object.put("tab_name", tabName);
            object.put("content_id", uuid);
            object.put("topic_id", topicIdList);
            object.put("topic_name", topicNameList);
            object.put("index", index);
            SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppContentShowCardClick", object);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final TopciDetailsActivity activity;

    public TopicDetailsListener(TopciDetailsActivity topciDetailsActivity) {
        this.activity = topciDetailsActivity;
    }

    // Rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
