/*
 * Observer shared by two LiveData streams of the planet details screen, chosen by kind. Kind 0
 * applies comment list results to the comment adapter. Any other kind renders the follow button
 * from a FollowBean and posts the follow state on the EventBus. For comments, the list state
 * decides between clearing and showing an empty layout, replacing, appending, and marking the
 * refresh layout as having no more data. commentAdapter may be null, and adapter work is then
 * skipped while the layout updates still run.
 */
package app.planet.detail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.bean.planet.CommentListBean;
import com.lanviza.global.bean.planet.PlanetEventType;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.planet.PlanetListType;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.bean.user.FollowBean;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.lanviza.library.holder.EmptyLayout;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class PlanetDetailsObserver implements Observer {
    /**
     * 0 selects the comment branch and any other value the follow branch. The observed value's
     * type must match the branch, or the cast fails.
     */
    public final int kind;
    public final PlanetDetailsActivity this$0;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                PlanetDetailsActivity planetDetailsActivity = this.this$0;
                // The value must be a non-null CommentListBean, or getListState throws.
                PlanetListResult planetListResult = (CommentListBean) obj;
                PlanetListType listState = planetListResult.getListState();
                // States not listed here fall to default and change nothing.
                switch (listState) {
                    // Clears the list, sets the empty layout's icon and prompt, attaches it to the
                    // RecyclerView and stops further loading.
                    case ERROR: {
                        BaseListAdapter baseListAdapter = planetDetailsActivity.commentAdapter;
                        if (baseListAdapter != null) {
                            baseListAdapter.clear();
                        }
                        EmptyLayout emptyLayout = planetDetailsActivity.getBinding().emptyLayout;
                        emptyLayout.setIcon(2131689522);
                        emptyLayout.setText("Be the first to comment!");
                        RecyclerView recyclerView = planetDetailsActivity.getBinding().recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.plantRecyclerView");
                        emptyLayout.setupWithRecyclerView(recyclerView);
                        planetDetailsActivity.getBinding().refreshLayout.setNoMoreData(true);
                        break;
                    }
                    // A refresh that returned the last page replaces the data and turns off
                    // load-more.
                    case REFRESH_NO_MORE_DATA: {
                        ArrayList resultList = planetListResult.getResultList();
                        if (resultList != null) {
                            BaseListAdapter baseListAdapter = planetDetailsActivity.commentAdapter;
                            if (baseListAdapter != null) {
                                baseListAdapter.setData(resultList);
                            }
                        }
                        planetDetailsActivity.getBinding().refreshLayout.setNoMoreData(true);
                        break;
                    }
                    // A load-more that returned the last page appends and turns off load-more.
                    case MORE_NO_MORE_DATA: {
                        ArrayList resultList = planetListResult.getResultList();
                        if (resultList != null) {
                            BaseListAdapter baseListAdapter = planetDetailsActivity.commentAdapter;
                            if (baseListAdapter != null) {
                                baseListAdapter.addData(resultList);
                            }
                        }
                        planetDetailsActivity.getBinding().refreshLayout.setNoMoreData(true);
                        break;
                    }
                    // Replaces the data without touching the no-more-data flag, so loading more
                    // stays possible.
                    case SET_DATA: {
                        ArrayList resultList = planetListResult.getResultList();
                        if (resultList == null) {
                            break;
                        }
                        BaseListAdapter baseListAdapter = planetDetailsActivity.commentAdapter;
                        if (baseListAdapter == null) {
                            break;
                        }
                        baseListAdapter.setData(resultList);
                        break;
                    }
                    // Appends and likewise leaves the no-more-data flag unchanged.
                    case APPEND: {
                        ArrayList resultList = planetListResult.getResultList();
                        if (resultList == null) {
                            break;
                        }
                        BaseListAdapter baseListAdapter = planetDetailsActivity.commentAdapter;
                        if (baseListAdapter == null) {
                            break;
                        }
                        baseListAdapter.addData(resultList);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                PlanetDetailsActivity planetDetailsActivity = this.this$0;
                FollowBean followBean = (FollowBean) obj;
                // On the user's own post, or with a null bean, the button is hidden instead.
                if (!planetDetailsActivity.isOwnPost() && followBean != null) {
                    TextView textView = planetDetailsActivity.getBinding().tvLink;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvLink");
                    // isType true shows "Following" and false shows "+Follow", each with its own
                    // background and text color.
                    if (followBean.isType()) {
                        textView.setText("Following");
                        textView.setBackgroundResource(2131230924);
                        textView.setTextColor(planetDetailsActivity.getResources().getColor(2131099910, null));
                    } else {
                        textView.setText("+Follow");
                        textView.setBackgroundResource(2131099897);
                        textView.setTextColor(planetDetailsActivity.getResources().getColor(2131099899, null));
                    }
                    // The event is posted once for each non-null update on another user's post,
                    // carrying the followed gid and the new state.
                    EventBus.getDefault()
                            .post(new PlanetManagerEvent(PlanetEventType.LIKE_USER, "", false, 0,
                            followBean.getFollowedGID(), followBean.isType()));
                } else {
                    // Nothing in this observer makes the button visible again once it is GONE.
                    planetDetailsActivity.getBinding().tvLink.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    public PlanetDetailsObserver(PlanetDetailsActivity planetDetailsActivity, int kind) {
        this.kind = kind;
        this.this$0 = planetDetailsActivity;
    }
}
